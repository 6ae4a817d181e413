/*
 * Shows a full-screen list of regulation entries, and each tap sends a local broadcast so that a
 * host can open the matching popup. Regulation entries use one action and the fee, TnC and
 * pay-security entries use another, with a TYPE_REGULATIONS value as the "type" extra in both. The
 * contract entry runs a chain instead: it calls loginWallet, the shopModel observer saves the
 * session and calls downloadContract, and the byteData observer broadcasts the contract bytes for
 * a PDF popup.
 */
package com.bradenex.shopwallet.ui.main.regulation

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.shopservice.data.utils.DataUtils
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ListRegulationsFragmentBinding
import com.bradenex.shopwallet.utils.Utils
import com.bradenex.utils.image.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import com.bradenex.shopbase.base.BaseDataBindingDialog

@AndroidEntryPoint(BaseDataBindingDialog::class)
class ListRegulationFragment :
    Hilt_ListRegulationFragment<ListRegulationsFragmentBinding, ListRegulationViewModel>() {

    override val mViewModel by viewModels<ListRegulationViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.list_regulations_fragment
    }

    override fun setHeight(): Float {
        return 1F
    }

    override fun setWidth(): Float {
        return 1F
    }

    companion object {
        @JvmStatic
        fun newInstance(): ListRegulationFragment = ListRegulationFragment()
    }

    override fun setupViews(view: View) {
        ImageUtils.loadImage(context, R.drawable.background_app_v2, dataBinding.viewBg, R.color.accent, R.color.accent, true)

        // The contract entry is only offered when the wallet is active
        if (GHTKSharePreferences.isActiveWallet()) {
            dataBinding.actionContract.visibility = View.VISIBLE
            dataBinding.line.visibility = View.VISIBLE
        } else {
            dataBinding.actionContract.visibility = View.GONE
            dataBinding.line.visibility = View.GONE
        }

        initEven()
        // Both observers are bound to viewLifecycleOwner, so LiveData removes them when this view
        // is destroyed, and the next view attaches new ones.
        initObserver()
    }

    /**
     * Each entry maps to exactly one broadcast, or to dismiss for close. Adding an entry means
     * choosing both an enum value and the matching popup method.
     */
    fun initEven() {
        dataBinding.actionReviewGHTK.setOnClickListener {
            showPopup(TYPE_REGULATIONS.REVIEW_GHTK)
        }

        dataBinding.actionRuleServiceGHTK.setOnClickListener {
            showPopup(TYPE_REGULATIONS.RULES_SERVICE)
        }

        dataBinding.actionTransport.setOnClickListener {
            showPopup(TYPE_REGULATIONS.RULES_TRANSPOST)
        }

        dataBinding.actionPay.setOnClickListener {
            showPopup(TYPE_REGULATIONS.REGULATIONS_PAY)
        }

        dataBinding.actionSecurity.setOnClickListener {
            showPopup(TYPE_REGULATIONS.REGULATIONS_SECURITY)
        }

        dataBinding.actionClose.setOnClickListener {
            dismiss()
        }

        dataBinding.actionFee.setOnClickListener {
            showPopupPrinceTable(TYPE_REGULATIONS.REGULATIONS_FEE)
        }

        dataBinding.actionTnc.setOnClickListener {
            showPopupPrinceTable(TYPE_REGULATIONS.REGULATIONS_TNC_GHTKPAY)
        }

        dataBinding.actionSecurityGHTKPay.setOnClickListener {
            showPopupPrinceTable(TYPE_REGULATIONS.REGULATIONS_SECURITY_GHTKPAY)
        }

        // This does not open anything directly. A successful login emits shopModel, which starts
        // the download. On a failed login processError runs and no download follows.
        dataBinding.actionContract.setOnClickListener {
            mViewModel.loginWallet()
        }
    }

    fun initObserver() {
        // After logging into the wallet, store the session and fetch the contract
        val handledShopModel = mViewModel.shopModel.value
        mViewModel.shopModel.observe(viewLifecycleOwner, {
            // LiveData replays its latest value to a new observer; a recreated view skips that
            // already handled value.
            if (it === handledShopModel) return@observe
            Utils.saveEpayData(it)
            DataUtils.saveLoginData(it.accessToken, it.refreshToken, it.expiredTime, context)
            mViewModel.downloadContract()
        })

        // Ask the host to show the downloaded contract as a PDF
        mViewModel.byteData.observe(viewLifecycleOwner, {
            val intent = Intent()
            intent.action = "SHOW_POPUP_PDF"
            intent.putExtra("byte", it.bytes)
            intent.putExtra("name", "Hợp đồng cung ứng dịch vụ")
            // When the fragment has no context, for example after detaching, the broadcast is
            // skipped without error.
            context?.let { ctx ->
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
            }
        })
    }

    fun showPopup(type: TYPE_REGULATIONS) {
        // Only receivers registered for this action through LocalBroadcastManager in the same
        // process get it. The enum travels as a Serializable extra.
        val intent = Intent("SHOW_POPUP_REGULATION")
        intent.putExtra("type", type)
        context?.let { ctx ->
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
        }
    }

    /**
     * Same pattern as showPopup, but with a separate action. The receiver tells the fee, TnC and
     * pay-security tables apart by "type".
     */
    fun showPopupPrinceTable(type: TYPE_REGULATIONS) {
        val intent = Intent("SHOW_POPUP_PRINCE_TABLE")
        intent.putExtra("type", type)
        context?.let { ctx ->
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
        }
    }

    /**
     * The click handler, not the enum, decides which action a value is sent with. The receiver
     * decides what each value displays.
     */
    enum class TYPE_REGULATIONS {
        REVIEW_GHTK,
        RULES_SERVICE,
        RULES_TRANSPOST,
        REGULATIONS_FEE,
        REGULATIONS_PAY,
        REGULATIONS_SECURITY,
        REGULATIONS_TNC_GHTKPAY,
        REGULATIONS_SECURITY_GHTKPAY
    }
}
