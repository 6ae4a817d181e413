/*
 * Lets the user choose a bank, link it through a web page and activate a wallet, then reports
 * completion to a host callback. setupViews binds and starts the view model and registers click
 * listeners and LiveData observers. Tapping the bank row shows a selection popup, or first loads
 * the bank list if none has arrived yet. The register button checks the wallet token; success runs
 * linkBank. linkBank either activates at once or opens WebViewActivity, whose result triggers
 * activation. A successful activation saves a flag, notifies the callback and reloads the
 * linked-bank list.
 */
package com.bradenex.glogin.ui.complete.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentWalletActiveLayoutBinding
import com.bradenex.glogin.ui.complete.wallet.adapter.BankLinkedAdapter
import com.bradenex.glogin.ui.complete.wallet.adapter.BankSelectAdapter
import com.bradenex.glogin.ui.complete.wallet.bankdetail.PopupBankDetail
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.callback.IFragmentCallback
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.utils.DeviceFactory
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener
import com.bradenex.webview.WebViewActivity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class WalletVerifyFragment : Hilt_WalletVerifyFragment<FragmentWalletActiveLayoutBinding, WalletVerifyViewModel>() {
    /**
     * Created on the first non-null linked-bank list and reused for later lists.
     */
    private var bankLinkedAdapter: BankLinkedAdapter? = null
    override val mViewModel: WalletVerifyViewModel by viewModels()
    private var bankSelectAdapter: BankSelectAdapter? = null
    /**
     * Built together with bankSelectAdapter in updateBank, so it stays null until the first bank
     * list arrives. Calls made through ?. before then do nothing.
     */
    private var popupBankSelect: PopupBankSelect? = null
    /**
     * Set in onAttach when the host Activity implements the interface. onCreate, which runs after
     * onAttach, uses the parent fragment only if this is still null.
     */
    private var callback: IFragmentCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if (callback == null) {
                // A null parentFragment casts to null without throwing. A parent of the wrong type
                // throws, and the catch leaves the field unchanged.
                callback = parentFragment as IFragmentCallback?
            }
        } catch (ex: ClassCastException) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the Activity does not implement the interface, the swallowed exception keeps the
            // previous value.
            callback = context as IFragmentCallback
        } catch (ex: ClassCastException) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_active_layout
    }

    override fun setupViews(view: View) {
        // The view model is bound to the layout before start. LiveData still delivers its latest
        // value to observers registered afterwards, once the view lifecycle starts.
        dataBinding.setVariable(BR.viewModel, mViewModel)
        mViewModel.start()
        // Nothing in this class makes this container visible again.
        dataBinding.layoutBank.rlVerifyBankContainer.visibility = View.GONE
        setupListener()
        setupObserve()
    }

    private fun setupListener() {
        dataBinding.btnRegisterWallet.setOnClickListener(clickListener)
        dataBinding.layoutBank.rlBank.setOnClickListener(clickListener)
    }

    private fun setupObserve() {
        mViewModel.getLinkedBankLive().observe(viewLifecycleOwner) { models: List<BankModel>? ->
            displayLinkedBank(models)
        }
        mViewModel.getError().observe(viewLifecycleOwner) { error: String? ->
            if (!StringUtils.isEmpty(error)) {
                DialogUtils.showErrorAlert(context, error)
            }
        }

        // Null and false are ignored. On true, the flag is saved before the callback runs.
        // getListLinkedBank then feeds getLinkedBankLive back into displayLinkedBank.
        mViewModel.getActiveSuccess().observe(viewLifecycleOwner) { aBoolean: Boolean? ->
            if (aBoolean != null) {
                if (aBoolean) {
                    SharedPrefGChat.saveActiveWallet(true)
                    if (callback != null) {
                        callback!!.onComplete()
                    }
                    mViewModel.getListLinkedBank()
                }
            }
        }

        mViewModel.getBankLive().observe(viewLifecycleOwner) { models: List<BankModel>? ->
            if (models != null) {
                updateBank(models)
            }
        }

        mViewModel.getTokenSuccess().observe(viewLifecycleOwner) { result: Boolean ->
            if (result) {
                linkBank()
            }
        }

        // Unlike the getActiveSuccess observer, this only notifies the callback; it saves no flag
        // and reloads nothing.
        mViewModel.getActiveWallet().observe(viewLifecycleOwner) { aBoolean: Boolean ->
            if (aBoolean) {
                if (callback != null) {
                    callback!!.onComplete()
                }
            }
        }
    }

    /**
     * A null list is ignored. The first list creates the adapter; later lists refresh the same
     * adapter.
     */
    private fun displayLinkedBank(models: List<BankModel>?) {
        models?.let {
            if (bankLinkedAdapter == null) {
                bankLinkedAdapter = BankLinkedAdapter(models,
                    object : BankLinkedAdapter.BankListener {
                        override fun onSelected(position: Int, item: BankModel?) {
                            item?.let {
                                // The popup's callback is empty, so tapping a linked bank only
                                // shows its details.
                                PopupBankDetail.newInstance(item) {

                                }.show(childFragmentManager, PopupBankDetail::class.java.toString())
                            }
                        }
                    })
                dataBinding.rvLinkedBank.adapter = bankLinkedAdapter
            } else {
                // The adapter field outlives the view, so after the view is recreated the new
                // RecyclerView gets the existing adapter back before refresh.
                if (dataBinding.rvLinkedBank.adapter !== bankLinkedAdapter) {
                    dataBinding.rvLinkedBank.adapter = bankLinkedAdapter
                }
                bankLinkedAdapter?.refresh(models)
            }
        }
    }

    /**
     * Receives each non-null bank list. It keeps one adapter and popup pair, reapplies the current
     * selection and may open the popup if an open was deferred.
     */
    private fun updateBank(bankModels: List<BankModel>) {
        if (bankSelectAdapter == null) {
            bankSelectAdapter = BankSelectAdapter(bankModels, object : BankSelectAdapter.BankListener {
                override fun onSelected(position: Int, item: BankModel?) {
                    mViewModel.setSelectedBank(position, item)
                    popupBankSelect?.dismiss()
                }
            })
            // The popup holds this adapter, so later lists only need refresh and the popup shows
            // them.
            popupBankSelect = PopupBankSelect(requireActivity(), bankSelectAdapter)
        } else {
            bankSelectAdapter?.refresh(bankModels)
        }
        // Redraws the logo and name after each list load, so a selection held by the view model
        // survives a reload.
        if (mViewModel.getSelectedBank() != null) {
            displayBank(mViewModel.getSelectedBank())
        }

        // The flag is set by the bank-row click or reloadInfo before the list is loaded. It is
        // cleared only when the list is non-empty. An empty list therefore leaves it set, and the
        // next non-empty list opens the popup by itself.
        if (mViewModel.isShowPopupSelectBankNow()) {
            if ((bankSelectAdapter?.itemCount ?: 0) > 0) {
                mViewModel.setShowPopupSelectBankNow(false)
                popupBankSelect?.let {
                    it.showPopupWindow(
                        dataBinding.layoutBank.rlBank,
                        bankSelectAdapter!!.itemCount,
                        mViewModel.getSelectedBank()
                    )
                }
            }
        }
    }

    /**
     * A null bank leaves the previous logo and name in place.
     */
    private fun displayBank(bank: BankModel?) {
        bank?.let {
            dataBinding.layoutBank.ivBank.visibility = View.VISIBLE
            val logoUrl = it.logo
            GlideHelper.loadUrl(logoUrl, dataBinding!!.layoutBank.ivBank)
            dataBinding.layoutBank.tvBankName.text = it.shortName
        }
    }

    /**
     * Registered in a field initializer, so registration happens at construction, as the Activity
     * Result API requires.
     */
    private val someActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                CommonUtils.logFirebaseEvent("dang_ky_tk_v2_lien_ket_vi_thanh_cong", Bundle(), context)
                mViewModel.activeWallet()
            }
            // Result code returned when linking the wallet failed
            if (result.resultCode == 1000) {
                CommonUtils.logFirebaseEvent("dang_ky_tk_v2_lien_ket_vi_loi", Bundle(), context)
                if (result.data != null) {
                    val message = result.data!!.getStringExtra("message")
                    // Defaults to -1 when the code extra is absent, so such results fall to the
                    // message branches. Result codes other than RESULT_OK and 1000, such as a
                    // cancel, do nothing.
                    val errorCode = result.data!!.getIntExtra("code", -1)
                    if (errorCode == 401) {
                        showLoginDialog(true)
                    } else if (TextUtils.isEmpty(message)) {
                        showDialogMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ.")
                    } else {
                        message?.let { showDialogMessage(it) }
                    }
                } else {
                    showDialogMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ.")
                }
            }
        }

    /**
     * Sends one tracing event. The map string becomes the extra data and touchId the touch point;
     * the three event names passed are identical.
     */
    private fun setLog(map: String?, view: View, touchId: String?) {
        val extraInfo = ExtraInfo()
        extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        extraInfo.touchPointId = touchId
        extraInfo.data = map
        LogUserUtils.setLogTracing(
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            extraInfo, view
        )
    }

    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            // Clicks that arrive after the Activity is no longer valid are dropped.
            if (!ContextUtils.isValidContext(activity)) return
            if (v.id == R.id.rlBank) {
                // A null adapter means no bank list has arrived yet. Setting the flag before
                // loading the profile makes updateBank open the popup once a non-empty list comes
                // back.
                if (bankSelectAdapter == null) {
                    mViewModel.setShowPopupSelectBankNow(true)
                    mViewModel.getShopProfile()
                } else {
                    // An adapter with zero items gets a fixed error alert instead of an empty
                    // popup.
                    if (bankSelectAdapter!!.itemCount == 0) {
                        DialogUtils.showErrorAlert(context,
                            "Chưa xác thực CMT/CCCD")
                    } else {
                        popupBankSelect?.showPopupWindow(dataBinding.layoutBank.rlBank,
                            bankSelectAdapter!!.itemCount,
                            mViewModel.getSelectedBank())
                    }
                }
            } else if (v.id == R.id.btn_register_wallet) {
                setLog(
                    "",
                    v,
                    FtTracingIdConst.TouchPointId.SUBMIT_DATA_WALLET
                )
                // The token check runs only while getActiveButton is true. Linking continues in
                // the getTokenSuccess observer, not here.
                if (mViewModel.getActiveButton()) {
                    mViewModel.checkTokenWallet()
                }
            }
        }
    }

    /**
     * Does nothing without a selected bank. A bank already linked goes straight to activation; any
     * other bank opens the link page in WebViewActivity.
     */
    private fun linkBank() {
        val model = mViewModel.getSelectedBank()
        model?.let {
            if (it.isLinked) {
                mViewModel.activeWallet()
            } else {
                // With the empty-string default, Gson returns null, so the user?.let block below
                // skips the launch when no profile is stored.
                val profileJson = SharedPrefsEncrypted.getInstance(requireContext())
                    .getString("profile", "")

                val user = Gson().fromJson(profileJson, WalletUserModel::class.java)

                user?.let {
                    val bankCode = model.code
                    val deviceId = DeviceFactory.getDeviceID(activity)
                    val userId = user.id
                    val mobile = user.mobile

                    val refreshToken = SharedPrefsEncrypted.getInstance(requireContext())
                        .getString("token_wallet_refresh", "")

                    // Only the refresh token is URI-encoded; the bank code, device id, user id and
                    // mobile go into the query unencoded.
                    val url =
                        "https://wallet.example/finance/link-account?os=android&bankCode=${bankCode}&deviceId=${deviceId}&appCode=shop&userId=${userId}&mobile=${mobile}&refreshToken=${Uri.encode(refreshToken)}"
                    val bundle = Bundle()
                    bundle.putString("title", "LIÊN KẾT NGÂN HÀNG")
                    bundle.putString("url", url)

                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtras(bundle)
                    // The outcome is handled by someActivityResultLauncher.
                    someActivityResultLauncher.launch(intent)
                }
            }
        }

    }

    /**
     * The callback runs every time the view is destroyed, in addition to the activation paths, so
     * the host can receive onComplete more than once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (callback != null) {
            callback!!.onComplete()
        }
    }

    /**
     * Has the same effect as tapping the bank row before any list has loaded: the profile is
     * reloaded and the popup opens when a non-empty list arrives.
     */
    fun reloadInfo() {
        mViewModel.setShowPopupSelectBankNow(true)
        mViewModel.getShopProfile()
    }

    companion object {
        /**
         * The flag is stored under KEY_FORCE; nothing in this class reads it back.
         */
        fun newInstance(isForce: Boolean): WalletVerifyFragment {
            val args = Bundle()
            args.putBoolean(KEY_FORCE, isForce)
            val fragment = WalletVerifyFragment()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "WalletVerifyDialogFragment"
        const val KEY_FORCE = "KEY_FORCE"
    }
}
