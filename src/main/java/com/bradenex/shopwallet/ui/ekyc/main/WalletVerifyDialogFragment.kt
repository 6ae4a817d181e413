/*
 * A dialog fragment that guides a shop through wallet setup: identity eKYC (face and ID card),
 * email verification, bank selection and linking, and wallet activation, with the visible sections
 * chosen by the display type in its arguments. Taps on the layout start camera, capture or
 * web-view activities through result launchers, and their results go into the view model's upload
 * or activation calls. The view model then reports back through LiveData that this fragment
 * observes, which updates views, shows popups, sends local broadcasts about account status and
 * dismisses the dialog. The field mType is shared state between those steps: it must be set before
 * a capture activity is launched, because both result handlers branch on it. The fragment also
 * registers itself with WalletRepository, so the repository can ask it to show a relogin prompt.
 */
package com.bradenex.shopwallet.ui.ekyc.main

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
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.autocapture.CaptureActivity
import com.bradenex.internal.gekyc.domain.entity.Identity
import com.bradenex.internal.gekyc.presentation.FaceEkycActivity
import com.bradenex.internal.gpermission.PermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.repository.OnShowActiveLayoutListener
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import com.bradenex.shopservice.data.utils.DeviceFactory
import com.bradenex.shopwallet.BR
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.callback.IFragmentCallback
import com.bradenex.shopwallet.constant.CardImage
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.databinding.DialogWalletActiveLayoutBinding
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.bradenex.shopwallet.ui.activity.WalletFrameActivity
import com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardFragment
import com.bradenex.shopwallet.ui.ekyc.entity.IdentityEkyc
import com.bradenex.shopwallet.ui.ekyc.main.adapter.BankLinkedAdapter
import com.bradenex.shopwallet.ui.ekyc.main.adapter.BankSelectAdapter
import com.bradenex.shopwallet.ui.main.bank.CompleteBankFragment
import com.bradenex.shopwallet.ui.main.bank.update.UpdateBankFragment
import com.bradenex.shopwallet.ui.main.verifyemail.EmailVerifyFragment
import com.bradenex.shopwallet.utils.GlideHelper
import com.bradenex.shopwallet.utils.Utils
import com.bradenex.shopwallet.utils.isValidEzEmail
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener
import com.bradenex.webview.WebViewActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.utils.AppUtils
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import com.bradenex.shopbase.base.BaseDialogFragment

/**
 * Besides being the dialog, the fragment implements OnShowActiveLayoutListener and is added to
 * WalletRepository in setupViews, so showActiveLayout can be called from outside this class.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class WalletVerifyDialogFragment : Hilt_WalletVerifyDialogFragment<DialogWalletActiveLayoutBinding, WalletVerifyViewModel>(), OnShowActiveLayoutListener {
    /**
     * Receives onActiveAccess, dismissDialog and onComplete. It can come from setCallback, from
     * the host activity in onAttach, or from the parent fragment in onCreate.
     */
    private var callback: IFragmentCallback? = null

    /**
     * onAttach assigns the host activity whenever the cast succeeds, so a callback set before
     * attach is replaced when the activity implements IFragmentCallback. If the cast fails, the
     * value set here is kept.
     */
    fun setCallback(callback: IFragmentCallback?) {
        this.callback = callback
    }

    /**
     * The bank picker popup and its adapter are created together on the first bank list in
     * updateBank and reused after that.
     */
    private var popupBankSelect: PopupBankSelect? = null
    private var bankSelectAdapter: BankSelectAdapter? = null
    /**
     * Adapter for the list of already linked banks. updateBankLinked creates it once and then only
     * refreshes it.
     */
    private var mLinkedBankAdapter: BankLinkedAdapter? = null
    /**
     * Read from KEY_FORCE. When true, the close icon is hidden and the dialog cannot be cancelled.
     */
    private var isForceUpdate = false
    /**
     * Tells the two result handlers which eKYC flow was launched. openEKYCActivity sets it to the
     * requested type, and showCapture overwrites it with EKYC_CARD before opening the card
     * capture.
     */
    private var mType: ParameterField.CLASSNAME? = null
    /**
     * Registered in onCreate because a result launcher has to be registered before the fragment is
     * started.
     */
    private var ekycFaceResult: ActivityResultLauncher<Intent>? = null
    private val mVerifyViewModel: WalletVerifyViewModel by viewModels()

    override fun getMViewModel(): WalletVerifyViewModel = mVerifyViewModel
    /**
     * Both values are defaults that setupViews replaces from the arguments.
     */
    private var mFrom = ""
    private var mTypeDisplay = TYPE_ACTIVE_WALLET

    /**
     * A ClassCastException here only means the host does not implement the callback. It is logged
     * and the current callback is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as IFragmentCallback
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    /**
     * Falls back to the parent fragment only when neither setCallback nor onAttach supplied a
     * callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if (callback == null) {
                callback = parentFragment as IFragmentCallback?
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

        // Handles the face eKYC result. Only RESULT_OK with a "key-result-identity" extra is
        // processed; the JSON is parsed into IdentityEkyc and the photo URI of the first face
        // identity is uploaded.
        ekycFaceResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.getStringExtra("key-result-identity")?.let { dataResult ->
                    val identityEkyc = Gson().fromJson<IdentityEkyc>(
                        dataResult, object : TypeToken<IdentityEkyc?>() {}.type
                    )
                    val image = identityEkyc.faceIdentities[0].photoUri
                    // The upload mode follows mType. For example, a selfie tap with EKYC_ALL sends
                    // "ALL", and the actionEkyc observer reacts to "ALL" by opening the card
                    // capture. EKYC_CARD or null uploads nothing.
                    when (mType) {
                        ParameterField.CLASSNAME.EKYC_ALL -> {
                            val uriImg = Uri.parse(image)
                            mVerifyViewModel.uploadSelfie("ALL", uriImg)
                        }
                        ParameterField.CLASSNAME.EKYC_SELFIE -> {
                            val uriImg = Uri.parse(image)
                            mVerifyViewModel.uploadSelfie("ONLY_SELFIE", uriImg)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_wallet_active_layout
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 1f
    }

    /**
     * Arguments are read first because mTypeDisplay decides the layout below and is passed to the
     * view model and to the email child fragment.
     */
    override fun setupViews(view: View) {
        arguments?.apply {
            isForceUpdate = getBoolean(KEY_FORCE)
            mFrom = getString(KEY_FROM, FROM_APP_SHOP)
            mTypeDisplay = getString(KEY_TYPE_DISPLAY, TYPE_ACTIVE_WALLET)
            mVerifyViewModel.setTypeDisplay(mTypeDisplay)
        }
        // Force mode hides the close icon and blocks both outside touches and the back key, so the
        // dialog can only close from code.
        if (isForceUpdate) {
            dataBinding.ivClose.visibility = View.INVISIBLE
            dialog!!.setCanceledOnTouchOutside(false)

            if (dialog != null) {
                dialog?.setCanceledOnTouchOutside(false)
                isCancelable = false
            }
        }
        // The close icon gets 8dp padding by default and 6dp only in TYPE_COMPLETE_INFO. The value
        // is applied after the branch.
        var padding = Utils.dpToPx(8)
        // These lines set a baseline with the welcome block and notes hidden and the default eKYC
        // note text. Each display type then shows only what it needs.
        dataBinding.clWelcome.visibility = View.GONE
        dataBinding.note1.visibility = View.GONE
        dataBinding.layoutEkyc.tvNoteEkyc.setText(R.string.encourage)
        dataBinding.note2.visibility = View.GONE
        setLog(view)

        // The email frame is shown when the stored shop email passes isValidEzEmail. This decision
        // is used by the verify-info and complete-info branches only.
        val isVerifyEmail = GHTKSharePreferences.getShopEmail().isValidEzEmail()

        // A display type that matches no branch keeps the baseline layout and the title from the
        // layout file.
        when (mTypeDisplay) {
            TYPE_ACTIVE_WALLET -> {
                dataBinding.frameBank.visibility = View.GONE
                dataBinding.note1.visibility = View.VISIBLE
                dataBinding.note2.visibility = View.VISIBLE
                dataBinding.note1.text = this.getString(R.string.w_note1)
                dataBinding.note2.text = this.getString(R.string.w_note2)
                dataBinding.tvTitle.text = this.getString(R.string.w_active_wallet)
            }

            // Verify-info mode hides the bank, bank-verify and register sections, leaving the eKYC
            // and optional email sections.
            TYPE_VERIFY_INFO -> {
                dataBinding.frameBank.visibility = View.GONE
                dataBinding.frameVerifyEmail.visibility = if (isVerifyEmail) View.VISIBLE else View.GONE
                dataBinding.rlVerifyBankMain.visibility = View.GONE
                dataBinding.line2.visibility = View.GONE
                dataBinding.btnRegisterWallet.visibility = View.GONE
                dataBinding.note1.visibility = View.GONE
                dataBinding.note2.visibility = View.GONE
                dataBinding.tvTitle.text = this.getString(R.string.w_verify_info)
                dataBinding.layoutEkyc.tvNoteEkyc.setText(R.string.encourage)
            }

            TYPE_ACTIVE_WALLET_FOR_SHOP_NEW -> {
                // For a new shop, the bank section appears only while no bank info is stored.
                dataBinding.frameBank.visibility = if (GHTKSharePreferences.isHasBankInfo()) View.GONE else View.VISIBLE
                dataBinding.note1.visibility = View.VISIBLE
                dataBinding.note1.text = this.getString(R.string.w_note_welcome_active)
                dataBinding.tvTitle.text = this.getString(R.string.w_active_wallet)
            }

            // This branch sets the close icon visible after the force check above, so it is shown
            // in this mode whatever KEY_FORCE says. The title is kept in the layout but made
            // invisible, so the welcome block takes its place.
            TYPE_COMPLETE_INFO -> {
                dataBinding.ivClose.visibility = View.VISIBLE
                dataBinding.frameBank.visibility = if (GHTKSharePreferences.isHasBankInfo()) View.GONE else View.VISIBLE
                dataBinding.ivClose.setImageResource(R.drawable.ic_shop_close)
                dataBinding.frameVerifyEmail.visibility = if (isVerifyEmail) View.VISIBLE else View.GONE
                dataBinding.tvTitle.text = this.getString(R.string.w_complete_info)
                padding = Utils.dpToPx(6)
                dataBinding.clWelcome.visibility = View.VISIBLE
                dataBinding.tvTitle.visibility = View.INVISIBLE
                dataBinding.topLine.visibility = View.GONE
                dataBinding.note2.text = this.getString(R.string.w_note2)
            }
        }
        // Uses whichever padding the branch left in place, for example 6dp in complete-info mode.
        dataBinding.ivClose.setPadding(padding, padding, padding, padding)

        // The view model is bound before start() so binding expressions can read it from the first
        // state start() produces.
        dataBinding.setVariable(BR.viewModel, mVerifyViewModel)
        mVerifyViewModel.start()
        // Both the eKYC and bank-verify containers start hidden here, after binding.
        dataBinding.layoutEkyc.rlEKYCContainer.visibility = View.GONE
        dataBinding.layoutBank.rlVerifyBankContainer.visibility = View.GONE
        setupListener()
        setupObserve()
        // Registers for showActiveLayout calls from the repository.
        WalletRepository.addActiveLayoutListener(this)
        // Both child fragments are added in every display type; their frames are already shown or
        // hidden above.
        addCompleteBank()
        addVerifyEmail()
    }

    /**
     * Embeds the bank completion form. A success only closes this dialog for a new shop whose
     * wallet is already active: it broadcasts account item "0" as done, dismisses, and reports
     * onActiveAccess. This is the same sequence the activation popup uses when a bank already
     * exists.
     */
    private fun addCompleteBank() {
        val fragment = CompleteBankFragment.newInstance(mFrom) { isSuccess ->
            if (isSuccess && TYPE_ACTIVE_WALLET_FOR_SHOP_NEW == mTypeDisplay && GHTKSharePreferences.isActiveWallet()) {
                Intent("ACTION_UPDATE_ACCOUNT_INFO").let { intent ->
                    intent.putExtra("EXTRA_ID_UPDATE_ACCOUNT_INFO", "0")
                    intent.putExtra("EXTRA_STATUS_UPDATE_ACCOUNT_INFO", true)
                    intent.putExtra("EXTRA_STATUS_TITLE_UPDATE_ACCOUNT_INFO", "Đã kích hoạt")
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                }

                dismissAllowingStateLoss()
                callback?.onActiveAccess()
            }
        }
        // replace keeps one bank fragment in the frame even if this runs again.
        childFragmentManager.beginTransaction().replace(R.id.frame_bank, fragment)
            .commit()
    }

    /**
     * Embeds email verification. On success in verify-info mode it broadcasts the verified status
     * only when eKYC is also done. The isHasEkyc observer does the reverse check, so the broadcast
     * is sent by whichever of the two finishes last.
     */
    private fun addVerifyEmail() {
        val fragment = EmailVerifyFragment.newInstance(mTypeDisplay) {
            if (mTypeDisplay == TYPE_VERIFY_INFO) {
                val isEkyc = GHTKSharePreferences.isUpdateEkyc()
                if (isEkyc)
                    updateVerifyInfo()
            }

            // The success popup is shown in every display type and needs no action on OK.
            GchatMessageDialog.showPopupMessage(
                activity = requireActivity(),
                title = "Thông báo",
                message = "Cập nhật email thành công",
                type = DialogMessageGchatType.SUCCESS,
                action = DialogMessageGchatAction("OK") {

                },
                isCancel = false
            )
        }
        // Uses replace, like the bank frame, so only one email fragment is present.
        childFragmentManager.beginTransaction().replace(R.id.frameVerifyEmail, fragment)
            .commit()
    }

    /**
     * Every tappable view goes to the one clickListener, which dispatches by view id.
     */
    private fun setupListener() {
        dataBinding.ivClose.setOnClickListener(clickListener)
        dataBinding.rlVerifyInfo.setOnClickListener(clickListener)
        dataBinding.btnRegisterWallet.setOnClickListener(clickListener)
        dataBinding.layoutEkyc.frameSefie.setOnClickListener(clickListener)
        dataBinding.layoutEkyc.frameFront.setOnClickListener(clickListener)
        dataBinding.layoutEkyc.frameBack.setOnClickListener(clickListener)
        dataBinding.layoutBank.rlBank.setOnClickListener(clickListener)
        dataBinding.layoutEkyc.btActiveKyc.setOnClickListener(clickListener)
        dataBinding.layoutInfoEkyc.llAvatar.setOnClickListener(clickListener)
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the dialog's view is destroyed.
     */
    private fun setupObserve() {
        // "ALL" continues the full eKYC flow with the ID card capture. "ONLY_SELFIE" only
        // refreshes the shop profile.
        mVerifyViewModel.actionEkyc.observe(viewLifecycleOwner) { action ->
            if ("ALL" == action) {
                showCapture()
            } else if ("ONLY_SELFIE" == action) {
                mVerifyViewModel.getShopProfile(false)
            }
        }
        // In verify-info mode, finishing eKYC broadcasts the verified status only if the email
        // update is already recorded.
        mVerifyViewModel.isHasEkycLiveData.observe(viewLifecycleOwner) { isHasEkyc ->
            if (isHasEkyc != null && isHasEkyc && mTypeDisplay == TYPE_VERIFY_INFO) {
                val isEzEmail = GHTKSharePreferences.isUpdateEmailEz()
                if (isEzEmail) {
                    updateVerifyInfo()
                }
            }
        }
        // Linked banks are shown only once the wallet is active. The register button and bank
        // picker are then replaced by the list, and a null response is shown as an empty list.
        mVerifyViewModel.bankLinked.observe(viewLifecycleOwner) { bankLinkedResp ->
            val isActiveWallet = GHTKSharePreferences.isActiveWallet()
            if (isActiveWallet) {
                dataBinding.btnRegisterWallet.visibility = View.GONE
                dataBinding.layoutBank.clSelectBank.visibility = View.GONE
                dataBinding.layoutBank.rvBank.visibility = View.VISIBLE
                updateBankLinked(bankLinkedResp.orEmpty())
            }
        }
        mVerifyViewModel.liveBank.observe(viewLifecycleOwner) { bankModels ->
            updateBank(bankModels)
        }

        // A non-null KYC result opens ConfirmCardFragment with the avatar URL and the result as
        // JSON. When that fragment confirms, the shop profile is reloaded.
        mVerifyViewModel.kycData.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                val fragment = ConfirmCardFragment.newInstance(mVerifyViewModel.avatarUrl.get(), Gson().toJson(value))
                fragment.setListener {
                    mVerifyViewModel.getShopProfile(false)
                }
                childFragmentManager.beginTransaction().replace(R.id.frame_container, fragment)
                    .commit()
            }
        }
        // Empty or null error text shows no alert.
        mVerifyViewModel.error.observe(viewLifecycleOwner) {
            if (!StringUtils.isEmpty(it)) DialogUtils.showErrorAlert(context, it)
        }
        // On activation success a popup is shown, and its OK button saves the active-wallet flag
        // and the "update_wallet" pref before any navigation.
        mVerifyViewModel.activeSuccess.observe(viewLifecycleOwner) {
            if (it) {
                val dialog = PopupDefaultIOS()
                dialog.setTouchOutSide(false)
                dialog.setmTitle("Thông báo")
                dialog.setContent("Kích hoạt ví thành công! Shop có thể thao tác các dịch vụ của Ví để giao dịch nhanh chóng và hiệu quả hơn.")
                dialog.setOnClickButtonRight("Ok") {
                    GHTKSharePreferences.saveActiveWallet(true)
                    SharedPrefs.getInstance(requireContext()).put("update_wallet", true)
                    it.dismiss()
                    // The source checks are independent of the display-type check below, so both
                    // can run. For example, FROM_EZ_VOUCHER_SHOP with TYPE_ACTIVE_WALLET opens the
                    // payment transaction screen, finishes the host activity, and then dismisses
                    // through the else branch.
                    if (FROM_AFFILIATE_IGHTK == mFrom) {
                        val intent = Intent("SHOW_VOUCHER_PAYMENT")
                        intent.putExtra("PRODUCT_CODE", "")
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                    }
                    if (FROM_EZ_VOUCHER_SHOP == mFrom) {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            ParameterField.CLASS_NAME,
                            ParameterField.CLASSNAME.TRANSACTION_FRAGMENT
                        )
                        bundle.putSerializable(
                            ParameterField.TRANSACTION_TYPE,
                            TransactionType.PAYMENT
                        )
                        bundle.putSerializable(ParameterField.SERVICE_TYPE, "voucher_shop_ghtk")
                        val ezVoucherIntent = Intent(activity, ContainerActivity::class.java)
                        ezVoucherIntent.putExtras(bundle)
                        startActivity(ezVoucherIntent)
                        requireActivity().finish()
                    }
                    // For a new shop with stored bank info, the dialog closes with the same
                    // broadcast as addCompleteBank. Without bank info it stays open and requests
                    // linked banks; because the wallet flag was just saved, the bankLinked
                    // observer shows them.
                    if (TYPE_ACTIVE_WALLET_FOR_SHOP_NEW == mTypeDisplay) {
                        val isHasBank = GHTKSharePreferences.isHasBankInfo()
                        if (isHasBank) {
                            Intent("ACTION_UPDATE_ACCOUNT_INFO").let { intent ->
                                intent.putExtra("EXTRA_ID_UPDATE_ACCOUNT_INFO", "0")
                                intent.putExtra("EXTRA_STATUS_UPDATE_ACCOUNT_INFO", true)
                                intent.putExtra("EXTRA_STATUS_TITLE_UPDATE_ACCOUNT_INFO", "Đã kích hoạt")
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                            }

                            dismissAllowingStateLoss()
                            callback?.onActiveAccess()
                        } else {
                            // isLinkedBank = true is passed as a named argument to the view
                            // model's linked-bank request.
                            mVerifyViewModel.getListLinkedBank(isLinkedBank = true)
                        }
                    } else {
                        dismissAllowingStateLoss()
                    }
                }
                showDialogFragment(dialog)
            }
        }

        // A fresh wallet token continues the bank-link flow. This is how a bank tap without a
        // loaded bank list reaches linkBank.
        mVerifyViewModel.tokenSuccess.observe(viewLifecycleOwner) {
            if (it) {
                linkBank()
            }
        }

        // A loaded wallet profile also re-enters linkBank. This closes the loop when linkBank
        // found no stored profile and requested one.
        mVerifyViewModel.walletUserModel.observe(viewLifecycleOwner) {
            if (it != null) {
                linkBank()
            }
        }
        // The eKYC note is hidden while isCheckCard is true and shown otherwise.
        mVerifyViewModel.isCheckCard.observe(viewLifecycleOwner) {
            if (it) {
                dataBinding.layoutEkyc.tvNoteEkyc.visibility = View.GONE
            } else {
                dataBinding.layoutEkyc.tvNoteEkyc.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The first call creates the adapter and popup. Picking a bank passes its position and model
     * to the view model and closes the popup. Later calls only refresh the list, and the selected
     * bank is redrawn each time.
     */
    private fun updateBank(bankModels: List<BankModel>) {
        if (bankSelectAdapter == null) {
            bankSelectAdapter = BankSelectAdapter(bankModels) { position, model ->
                mVerifyViewModel.setSelectedBank(position, model!!)

                popupBankSelect?.dismiss()
            }
            popupBankSelect = PopupBankSelect(requireActivity(), bankSelectAdapter)
        } else {
            bankSelectAdapter?.refresh(bankModels)
        }
        displayBank(mVerifyViewModel.selectedBank)
    }

    /**
     * A null bank leaves the current logo and name unchanged.
     */
    private fun displayBank(bankModel: BankModel?) {
        if (bankModel != null) {
            dataBinding.layoutBank.ivBank.visibility = View.VISIBLE
            GlideHelper.loadUrl(bankModel.logo, dataBinding.layoutBank.ivBank)
            dataBinding.layoutBank.tvBankName.text = bankModel.shortName
        }
    }

    /**
     * Sends a tracing event with a touch-point id and a payload string, used for the eKYC submit
     * and wallet register taps.
     */
    private fun setLog(dataClick: String, view: View, touchPointId: String) {
        var extraInfo = ExtraInfo()
        extraInfo.ftTracingId = (FtTracingIdConst.FTTRACINGID.Companion.FT_TRACING_INFORMATION)
        extraInfo.touchPointId = touchPointId

        extraInfo.data = dataClick

        LogUserUtils.setLogTracing(
            "ft_tracing_account_information",
            "ft_tracing_account_information", "ft_tracing_account_information", extraInfo, view
        )
    }

    /**
     * Handles the bank-link web view. It is registered in the property initializer, which runs
     * before the fragment starts. RESULT_OK activates the wallet, result code 1000 is an error,
     * and any other code is ignored.
     */
    private val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            mVerifyViewModel.activeWallet()
        }
        if (result.resultCode == 1000) {
            if (result.data != null) {
                val message = result.data!!.getStringExtra("message")
                // Error handling, traced by case: code 401 offers a relogin that fetches a new
                // wallet token; otherwise the returned message is shown, or a generic message when
                // it is empty or no data came back.
                if (result.data!!.getIntExtra("code", -1) == 401) {
                    showConfirmDialog(
                        message = getString(R.string.message_wallet_expried),
                        actionLeft = DialogMessageGchatAction("Đóng"),
                        actionRight = DialogMessageGchatAction(
                            name = getString(R.string.relogin),
                            action = {
                                mVerifyViewModel.getWalletToken()
                            }
                        )
                    )
                } else if (TextUtils.isEmpty(message))
                    showDialogMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ.")
                else
                    showDialogMessage(message!!)
            } else
                showDialogMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ.")
        }
    }

    /**
     * Returns early when the activity is not a valid context, so no handler below runs against a
     * finished host.
     */
    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            if (!ContextUtils.isValidContext(activity)) {
                return
            }
            if (v.id == R.id.ivClose) {
                dismissAllowingStateLoss()
                if (callback != null)
                    callback!!.dismissDialog()
            } else if (v.id == R.id.frameSefie || v.id == R.id.frameFront || v.id == R.id.frameBack || v.id == R.id.ll_avatar) {
                if (mVerifyViewModel.isChangeEKYCData()) {
                    // Example: with changes allowed, a front-card tap gives EKYC_CARD, and a
                    // selfie tap gives EKYC_SELFIE if isHasCMTND is true or EKYC_ALL if it is
                    // false.
                    val classname = if ((v.id == R.id.frameSefie || v.id == R.id.ll_avatar) && mVerifyViewModel.isHasCMTND)
                        ParameterField.CLASSNAME.EKYC_SELFIE
                    else if (v.id == R.id.frameBack || v.id == R.id.frameFront)
                        ParameterField.CLASSNAME.EKYC_CARD
                    else
                        ParameterField.CLASSNAME.EKYC_ALL
                    openEKYCActivity(classname)
                } else if (v.id == R.id.frameSefie || v.id == R.id.ll_avatar) {
                    openEKYCActivity(ParameterField.CLASSNAME.EKYC_SELFIE)
                }
            } else if (v.id == R.id.rlBank) {
                // With no bank list yet, a tap fetches a wallet token; the tokenSuccess observer
                // then runs linkBank instead of opening the picker.
                if (bankSelectAdapter == null) {
                    mVerifyViewModel.getWalletToken()
                } else {
                    if (bankSelectAdapter!!.itemCount == 0) {
                        mVerifyViewModel.getWalletToken()
                    } else {
                        popupBankSelect!!.showPopupWindow(
                            dataBinding.layoutBank.rlBank,
                            bankSelectAdapter!!.itemCount,
                            mVerifyViewModel.selectedBank
                        )
                    }
                }
            } else if (v.id == R.id.rlVerifyInfo) {
                // Expanding the verified-info section is possible only after KYC data exists, and
                // each tap flips the current state.
                if (mVerifyViewModel.kycData.value != null) {
                    val isExpand = !mVerifyViewModel.ekycExpand.get()
                    mVerifyViewModel.ekycExpand.set(isExpand)
                }
            } else if (v.id == R.id.btActiveKyc) {
                // Logs the front and back card URLs joined with ", " under "card_data" before
                // submitting the KYC data.
                val data = hashMapOf<String, Any?>()
                val cardFront = mVerifyViewModel.cardFontUrl.get()
                val cardBack = mVerifyViewModel.cardBackUrl.get()
                data["card_data"] = "$cardFront, $cardBack"
                val jsonData = Gson().toJson(data)
                setLog(
                    jsonData,
                    v, FtTracingIdConst.TouchPointId.Companion.SUBMIT_DATA_EKYC_START
                )
                mVerifyViewModel.createKycData()
            } else if (v.id == R.id.btn_register_wallet) {
                setLog(
                    "",
                    v, FtTracingIdConst.TouchPointId.Companion.SUBMIT_DATA_WALLET
                )
                // The register tap is always logged, but the token check only runs when the view
                // model reports isActive().
                if (mVerifyViewModel.isActive()) {
                    mVerifyViewModel.checkTokenWallet()
                }
            }
        }
    }

    /**
     * Creates the adapter and its vertical layout manager on the first list, then only refreshes
     * it.
     */
    private fun updateBankLinked(list: List<BankModel>) {
        if (mLinkedBankAdapter == null) {
            // The edit screen opens only when a name is known. The count comes from the latest
            // linked-bank list.
            mLinkedBankAdapter = BankLinkedAdapter(list, false) { _: Int, model: BankModel? ->
                mVerifyViewModel.name.get()?.let {
                    showDialogFragment(
                        UpdateBankFragment.newInstance(
                            Gson().toJson(model),
                            mVerifyViewModel.bankLinked.value.orEmpty().size,
                            mVerifyViewModel.name.get()!!
                        )
                    )
                }

            }
            val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
            dataBinding.layoutBank.rvBank.layoutManager = layoutManager
            dataBinding.layoutBank.rvBank.adapter = mLinkedBankAdapter
        } else {
            mLinkedBankAdapter?.refresh(list)
        }
    }

    /**
     * A bank already marked as linked activates the wallet directly. Otherwise the link web view
     * is opened, which needs the wallet profile stored in the encrypted prefs.
     */
    private fun linkBank() {
        val bankModel = mVerifyViewModel.selectedBank
        if (bankModel != null && bankModel.isLinked()) {
            mVerifyViewModel.activeWallet()
        } else {
            val walletModelSP = SharedPrefsEncrypted.getInstance(requireActivity()).getString("profile", "")
            val appVersion = SharedPrefs.getInstance(requireActivity()).get("app_version", String::class.java)
            val appType = AppUtils.getAppType()
            // When no stored profile parses, the profile is fetched instead, and the
            // walletUserModel observer calls linkBank again.
            val walletModel = Gson().fromJson(walletModelSP, WalletUserModel::class.java)
            if (walletModel != null) {
                // Only the refresh token is URI-encoded; the other query values are appended as
                // they are.
                val url =
                    ("https://ewallet-webview.example/finance/link-account?os=android&bankCode=" + bankModel?.code + "&deviceId=" + DeviceFactory.getDeviceID(requireActivity())
                            + "&appCode=shop&userId=" + walletModel.id + "&mobile=" + walletModel.mobile + "&appType=" + appType + "&appVersion=" + appVersion
                            + "&refreshToken=" + Uri.encode(GHTKSharePreferences.getEpayRefreshToken()))
                val bundle = Bundle()
                bundle.putString("title", "LIÊN KẾT NGÂN HÀNG")
                bundle.putString("url", url)
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtras(bundle)
                // The result comes back to someActivityResultLauncher, which activates the wallet
                // on RESULT_OK.
                someActivityResultLauncher.launch(intent)
            } else {
                mVerifyViewModel.getWalletProfile(true)
            }
        }
    }

    /**
     * Handles the card capture result. showCapture sets mType to EKYC_CARD before launching, so
     * its results take the else branch.
     */
    var someActivityConfirmKycResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            when (mType) {
                ParameterField.CLASSNAME.EKYC_ALL -> {
                    showCapture()
                }
                ParameterField.CLASSNAME.EKYC_SELFIE -> {
                    mVerifyViewModel.getShopProfile(false)
                }
                else -> {
                    // Front and back are uploaded only when both image files exist in the app
                    // files directory; otherwise nothing happens.
                    val file = activity?.filesDir?.let { File(it, CardImage.FRONT_CARD_IMAGE) }
                    val file1 = activity?.filesDir?.let { File(it, CardImage.BACK_CARD_IMAGE) }
                    if (file != null && file1 != null && file.exists() && file1.exists()) {
                        val front = Uri.fromFile(file)

                        val back = Uri.fromFile(file1)
                        mVerifyViewModel.uploadImage(front, back)
                    }
                }
            }
        }
    }

    /**
     * Always marks the flow as EKYC_CARD so the confirm handler uploads the card images.
     */
    fun showCapture() {
        mType = ParameterField.CLASSNAME.EKYC_CARD
        val captureIntent =
            Intent(activity, CaptureActivity::class.java)
        someActivityConfirmKycResultLauncher.launch(captureIntent)
    }

    /**
     * mType is set before the permission request, because the result handlers read it after the
     * activity returns. The permission flow is collected in the view lifecycle scope.
     */
    private fun openEKYCActivity(type: ParameterField.CLASSNAME) {
        mType = type
        requestPermissionsIfNeeded(
            activity = requireActivity(),
            permissionRequestConfig = PermissionRequestConfig(
                permissions = PermissionUtil.permissionCameraAndStorages,
                rationalTitle = "Thông báo",
                rationalMessage = "Cấp quyền truy cập CAMERA cho ứng dụng",
                settingRedirectTitle = "Thông báo",
                settingRedirectMessage = "Cấp quyền truy cập CAMERA cho ứng dụng"
            )
        ).onEach { isAllowed ->
            if (isAllowed) {
                // Selfie and full flows start with face capture, and the card flow goes straight
                // to the card capture.
                when (type) {
                    ParameterField.CLASSNAME.EKYC_SELFIE, ParameterField.CLASSNAME.EKYC_ALL -> {
                        showEkycFaceActivity()
                    }

                    else -> {
                        showCapture()
                    }
                }
            } else {
                // If camera and storage permission is refused, only an informational popup is
                // shown.
                val dialog = PopupDefaultIOS()
                dialog.setmTitle(getString(R.string.register_notify))
                dialog.setContent(getString(R.string.request_permission_camera))
                dialog.setOnClickButtonRight(getString(R.string.got_it)) {
                    it.dismiss()
                }
                showDialogFragment(dialog)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Requests face capture with no head directions, a liveness check, and logging and NFC off.
     * The config is sent under the same extra key that the face result handler reads back.
     */
    fun showEkycFaceActivity() {
        val nfcVerify = Identity(numOfDirection = 0, checkLive = true, enableLogger = false, nfcVerify = false)
        val identity = Gson().toJson(nfcVerify)
        val faceEkyc =
            Intent(activity, FaceEkycActivity::class.java)
        faceEkyc.putExtra("key-result-identity", identity)
        ekycFaceResult?.launch(faceEkyc)
    }

    /**
     * Reports onComplete each time the dialog's view is destroyed, whether it was closed by the
     * user or from code.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callback?.onComplete()
    }

    /**
     * The relogin prompt is shown only when the host is neither WalletFrameActivity nor
     * ContainerActivity. The match is on the exact class, so a subclass of either still shows it,
     * and a missing activity shows nothing.
     */
    override fun showActiveLayout(message: String) {
        var shouldShowDialog = false
        if (activity != null) {
            when (activity!!::class) {
                WalletFrameActivity::class, ContainerActivity::class -> {
                    shouldShowDialog = false
                }

                else -> {
                    shouldShowDialog = true
                }
            }
        }
        if (shouldShowDialog) {
            showConfirmDialog(
                message = getString(R.string.message_wallet_expried),
                actionLeft = DialogMessageGchatAction("Đóng"),
                actionRight = DialogMessageGchatAction(
                    name = getString(R.string.relogin),
                    action = {
                        mVerifyViewModel.getWalletToken()
                    }
                )
            )
        }
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun showConfirmDialog(
        title: String = "Thông báo",
        message: String,
        actionLeft: DialogMessageGchatAction,
        actionRight: DialogMessageGchatAction
    ) {
        activity?.let {
            GchatMessageDialog.showConfirmDialog(activity = activity!!, title, message, actionLeft, actionRight)
        }
    }

    /**
     * Logs the screen-level tracing event without a touch point. setupViews calls it once per view
     * setup.
     */
    private fun setLog(view: View) {
        var extraInfo = ExtraInfo()
        extraInfo.ftTracingId = (FtTracingIdConst.FTTRACINGID.Companion.FT_TRACING_INFORMATION)

        LogUserUtils.setLogTracing(
            "ft_tracing_account_information",
            "ft_tracing_account_information", "ft_tracing_account_information", extraInfo, view
        )
    }

    /**
     * Broadcasts account item "5" as done with its status title, for receivers of
     * ACTION_UPDATE_ACCOUNT_INFO.
     */
    private fun updateVerifyInfo() {
        Intent("ACTION_UPDATE_ACCOUNT_INFO").let { intent ->
            intent.putExtra("EXTRA_ID_UPDATE_ACCOUNT_INFO", "5")
            intent.putExtra("EXTRA_STATUS_UPDATE_ACCOUNT_INFO", true)
            intent.putExtra("EXTRA_STATUS_TITLE_UPDATE_ACCOUNT_INFO", "Đã xác thực")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    /**
     * KEY_* are argument keys, FROM_* are source values, and TYPE_* are the display modes handled
     * in setupViews. mFrom is passed to CompleteBankFragment and compared here only with
     * FROM_AFFILIATE_IGHTK and FROM_EZ_VOUCHER_SHOP.
     */
    companion object {
        const val TAG = "WalletVerifyDialogFragment"
        const val KEY_FORCE = "KEY_FORCE"
        const val KEY_FROM = "KEY_FROM"
        const val FROM_APP_SHOP = "FROM_APP_SHOP"
        const val FROM_AFFILIATE_IGHTK = "FROM_AFFILIATE_IGHTK"
        const val FROM_EZ_VOUCHER_SHOP = "FROM_EZ_VOUCHER_SHOP"
        const val FROM_CHAT_CSKH = "FROM_CHAT_CSKH"
        const val FROM_CREATE_ORDER = "FROM_CREATE_ORDER"
        const val FROM_SHOP_INFO = "FROM_SHOP_INFO"
        const val KEY_TYPE_DISPLAY = "KEY_TYPE_DISPLAY"
        const val TYPE_ACTIVE_WALLET = "TYPE_ACTIVE_WALLET"
        const val TYPE_VERIFY_INFO = "TYPE_VERIFY_INFO"
        const val TYPE_ACTIVE_WALLET_FOR_SHOP_NEW = "TYPE_ACTIVE_WALLET_FOR_SHOP_NEW"
        const val TYPE_COMPLETE_INFO = "TYPE_COMPLETE_INFO"

        /**
         * A null type or source is stored as null, and setupViews then falls back to
         * TYPE_ACTIVE_WALLET and FROM_APP_SHOP, since Bundle.getString returns the default for
         * null values.
         */
        @JvmStatic
        fun newInstance(isForce: Boolean, type : String?, from: String?): WalletVerifyDialogFragment {
            val args = Bundle()
            args.putBoolean(KEY_FORCE, isForce)
            args.putString(KEY_TYPE_DISPLAY, type)
            args.putString(KEY_FROM, from)
            val fragment = WalletVerifyDialogFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
