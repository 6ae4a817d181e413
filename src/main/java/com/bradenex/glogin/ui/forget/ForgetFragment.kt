/*
 * Runs the forgot-password screen, where the user enters an email or phone number and, outside
 * type 1, photographs both sides of an ID card before an OTP is requested. setupViews wires the
 * listeners and LiveData observers first, then copies the fragment arguments into ForgetViewModel
 * and prefills the input. The Continue button runs the view model's validation flow and then sends
 * the OTP. When the view model reports OTP success, this screen pops itself and adds
 * ForgetOTPFragment. Card capture goes through a permission request, CaptureActivity and a result
 * launcher that reads two image files from filesDir back into the view model.
 */
package com.bradenex.glogin.ui.forget

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.PopupNotification
import com.bradenex.dialogdefaultios.InformationDialogDefault
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.data.constants.MessageEvent
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.databinding.FragmentShopForgetBinding
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.glogin.utils.isValidEmail
import com.bradenex.glogin.utils.isValidPhoneNumber
import com.bradenex.internal.autocapture.CaptureActivity
import com.bradenex.ktxlibrary.permission.requestPermissionsIfNeeded
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.utils.DialogUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import com.bradenex.shopbase.base.BaseFragment

/**
 * Hilt generates Hilt_ForgetFragment on top of BaseFragment, so this class gets injection and
 * keeps the binding and view model type parameters.
 */
@AndroidEntryPoint(BaseFragment::class)
class ForgetFragment : Hilt_ForgetFragment<FragmentShopForgetBinding, ForgetViewModel>() {
    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_KEY_SHOP_MKP = "EXTRA_KEY_SHOP_MKP"
        /**
         * The three argument keys are read back in setupViews; a type of 1 selects the phone-only
         * flow without card capture.
         */
        fun newInstance(email: String, type: Int, key: String): ForgetFragment {
            val fragment = ForgetFragment()
            val args = Bundle()
            args.putString(EXTRA_DATA, email)
            args.putInt(EXTRA_TYPE, type)
            args.putString(EXTRA_KEY_SHOP_MKP, key)
            fragment.arguments = args
            return fragment
        }
    }

    override val mViewModel: ForgetViewModel by viewModels()
    /**
     * The launcher is registered when the fragment is constructed, because the Activity Result API
     * requires registration before the fragment starts. Only a RESULT_OK result is handled.
     */
    private val ekycResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // activity may be null if the fragment is detached when the result arrives; in
                // that case the result is dropped.
                activity?.filesDir?.let { path ->
                    val frontCard = File(path, "front_card.jpg")
                    val backCard = File(path, "back_card.jpg")
                    // Both files must exist, otherwise nothing reaches the view model. The list
                    // order, front then back, is what updateImage receives.
                    if (frontCard.exists() && backCard.exists()) {
                        mutableListOf(Uri.fromFile(frontCard), Uri.fromFile(backCard)).let { list ->
                            mViewModel.updateImage(list)
                        }
                    }
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_forget
    }

    /**
     * Listeners and observers are attached before the arguments are applied. setText later fires
     * the text-change listener, which writes the field's text back through setEmail.
     */
    override fun setupViews(view: View) {
        setLog(view)
        dataBinding.tvChatCskh.setShowConfirmDialog(false)
        dataBinding.setVariable(BR.viewModel, mViewModel)
        initListener()
        initObserve()
        val data = arguments
        data?.let { bundle ->
            val email = bundle.getString(EXTRA_DATA, "")
            val type = bundle.getInt(EXTRA_TYPE)
            val keyShop = bundle.getString(EXTRA_KEY_SHOP_MKP)
            mViewModel.setType(type)
            // The shop key is passed on only when the argument is present.
            keyShop?.let { mViewModel.setKeyShopMkp(it) }
            mViewModel.setEmail(email)
            val binder = dataBinding
            if (binder != null) {
                // For type 1, only a valid phone number is prefilled and the eKYC group is hidden.
                // Any other type also accepts an email and shows the card capture group.
                if (type == 1) {
                    if (email.isValidPhoneNumber()) {
                        binder.etEmail.setText(email)
                        // This moves the cursor to the end of the prefilled text.
                        binder.etEmail.setSelect(binder.etEmail.text.length)
                    }
                    binder.groupEKYC.visibility = View.GONE
                } else {
                    binder.etEmail.mType = "NORMAL"
                    if (email.isValidEmail() || email.isValidPhoneNumber()) {
                        binder.etEmail.setText(email)
                        binder.etEmail.setSelect(binder.etEmail.text.length)
                    }
                    binder.groupEKYC.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Records the tracing entry that marks the user entering the forgot-password flow, tied to the
     * root view.
     */
    private fun setLog(view: View) {
        val infoTracing = ExtraInfo()
        infoTracing.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_FORGOT_PASSWORD
        LogUserUtils.setLogTracing(
            "ft_tracing_forgot_password",
            "ft_tracing_forgot_password",
            "ft_tracing_forgot_password",
            infoTracing, view
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so callbacks stop when the view is destroyed,
     * even though the view model lives on.
     */
    private fun initObserve() {
        // Null or blank messages are ignored, so an empty value can clear the state without
        // showing a dialog.
        mViewModel.isShowErrorWithRegister().observe(viewLifecycleOwner) { message ->
            message?.let {
                if (it.isNotBlank()) {
                    showRegisterErrorDialog(it)
                }
            }
        }
        // The non-blank string emitted here becomes the second argument of
        // ForgetOTPFragment.newInstance. back() removes this screen first, then the OTP screen is
        // added to container_frame_activity. Type 1 passes the shop key and picks the OTP type
        // from action: "first_login" gives SHOP_MKP_FIRST_LOGIN, anything else gives
        // SHOP_MKP_FORGET_PASS. Other types pass both card URLs instead.
        mViewModel.getSendOTPSuccess().observe(viewLifecycleOwner) {
            if (it.isNotBlank()) {
                back()
                if (mViewModel.getType() == 1) {
                    CommonUtils.addFragment(
                        requireActivity().supportFragmentManager, ForgetOTPFragment.newInstance(
                            mViewModel.getEmail(),
                            it,
                            mViewModel.shopMkp,
                            if (mViewModel.action == "first_login") OTPType.SHOP_MKP_FIRST_LOGIN.value else OTPType.SHOP_MKP_FORGET_PASS.value
                        ),
                        R.id.container_frame_activity, true, false
                    )
                } else {
                    CommonUtils.addFragment(
                        requireActivity().supportFragmentManager, ForgetOTPFragment.newInstance(
                            mViewModel.getEmail(), it,
                            frontUrl = mViewModel.fontCardUrl.value,
                            backUrl = mViewModel.backCardUrl.value,
                        ),
                        R.id.container_frame_activity, true, false
                    )
                }
            }
        }

        // The card URL LiveData values, set after updateImage, drive the two preview images.
        mViewModel.fontCardUrl.observe(viewLifecycleOwner) {
            dataBinding.imvFontCard.updateImage(it)
        }

        mViewModel.backCardUrl.observe(viewLifecycleOwner) {
            dataBinding.imvBackCard.updateImage(it)
        }

        // An eKYC error opens a dialog whose action starts the capture flow again.
        mViewModel.messageEkycError.observe(viewLifecycleOwner) {
            showReCaptureCard(it)
        }

        // The view model decides whether the input shows its error message; this observer only
        // forwards the value.
        mViewModel.showErrorPhone.observe(viewLifecycleOwner) {
            dataBinding.etEmail.showMessage(it)
        }
    }

    /**
     * The left button sends a local broadcast with the support-chat action string. The right
     * button pops back via backToFragment(null) and posts MessageEvent("register") on the default
     * EventBus, for whichever subscriber handles registration.
     */
    private fun showRegisterErrorDialog(message: String) {
        DialogUtils.showErrorPopup(
            context,
            message,
            "Oops!!!",
            "Chat CSKH",
            "Đăng ký ngay",
            true,
            object : PopupNotification.OnActionListener {
                override fun onClickLeftAction() {
                    val intent =
                        Intent("com.bradenex.VIEW_CHAT_SUPPORT_INCOGNITO")
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(intent)
                }

                override fun onClickRightAction() {
                    backToFragment(null)
                    EventBus.getDefault().post(MessageEvent("register"))
                }
            })
    }

    private fun initListener() {
        dataBinding?.let { binder ->
            binder.header.setBackClickListener { back() }
            binder.header.setQuestionClickListener {
                showPopupQuestion()
            }
            // The keyboard opens 500 ms later on the main looper. activity is checked because the
            // fragment may have been detached by then.
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.let { KeyboardUtil.showKeyboard(binder.etEmail.getEdittext(), it) }
            }, 500)

            // Each edit copies the field into the view model, so validation and sendOTP see the
            // latest text.
            binder.etEmail.setOnTextChangeListener {
                val email = binder.etEmail.getText()
                mViewModel.setEmail(email)
            }

            // Gaining focus hides the error. Losing focus runs validation with true, launched in
            // viewModelScope rather than the view lifecycle.
            binder.etEmail.setOnFocusListener { hasFocus ->
                if (hasFocus) {
                    binder.etEmail.showMessage(false)
                } else {
                    mViewModel.checkConditionCheckButtonNext(true)
                        .launchIn(mViewModel.viewModelScope)
                }
            }

            // Validation runs with false here. Each true emission logs the submit and sends the
            // OTP; a false emission does nothing.
            binder.tvContinue.setOnClickListener { view ->
                mViewModel.checkConditionCheckButtonNext(false)
                    .onEach {
                        if (it) {
                            setLogAction(view)
                            mViewModel.sendOTP(view)
                        }
                    }.launchIn(mViewModel.viewModelScope)
            }

            // Both previews open the same capture, because CaptureActivity returns the front and
            // back images together.
            binder.imvFontCard.setOnClickListener {
                showCapture()
            }

            binder.imvBackCard.setOnClickListener {
                showCapture()
            }

            // Done moves focus onto Continue, which triggers the focus-loss validation above.
            // Returning false lets the default IME handling still run.
            binder.etEmail.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binder.etEmail.clearFocus()
                    binder.tvContinue.isFocusableInTouchMode = true
                    binder.tvContinue.requestFocus()
                }
                false
            }
        }
    }

    /**
     * card_images is one string joined from both URLs; unset values appear literally, so with no
     * captures it reads "null, null". The map is serialized with Gson as the tracing payload.
     */
    internal fun setLogAction(view: View) {
        val map = HashMap<String, Any?>()
        map["username"] = mViewModel.emailOrPhone
        val fontCard = mViewModel.fontCardUrl.value
        val backCard = mViewModel.backCardUrl.value
        var urls = "$fontCard, $backCard"
        map["card_images"] = urls
        val infoTracing = ExtraInfo()
        infoTracing.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_FORGOT_PASSWORD
        infoTracing.touchPointId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_FORGOT_PASSWORD_START
        infoTracing.data = Gson().toJson(map)
        LogUserUtils.setLogTracing(
            "ft_tracing_forgot_password",
            "ft_tracing_forgot_password",
            "ft_tracing_forgot_password",
            infoTracing,
            view
        )
    }

    /**
     * Shows an information dialog without a close button; its only button dismisses it.
     */
    fun showPopupQuestion() {
        val idd = InformationDialogDefault.newInstance()
        idd.mTitle = (
            getString(
                R.string.title_forget_pass
            )
        )
        idd.mLogoResource = R.drawable.emoji_reading
        idd.mContent = getString(R.string.title_note_forget_pass)
        idd.isHideBtnClose = true
        idd.mButtonName = (
            getString(
                R.string.btn_ok_i_get_it
            )
        )
        idd.mListener = (object : InformationDialogDefault.IClickButton {
            override fun onClickButtonConfirm() {
                idd.dismiss()
            }

        })
        showDialogFragment(idd)
    }

    /**
     * requestPermissionsIfNeeded returns a flow of grant results, collected in lifecycleScope. A
     * grant launches CaptureActivity through ekycResultLauncher, so its images come back through
     * the callback above; a denial shows a permission error.
     */
    private fun showCapture() {
        (requireActivity() as ComponentActivity).requestPermissionsIfNeeded(
            PermissionUtil.permissionCameraAndStorages.toTypedArray(),
            requireActivity().getString(R.string.register_notify),
            requireActivity().getString(R.string.rational_message_camera),
            requireActivity().getString(R.string.register_notify),
            requireActivity().getString(R.string.setting_redirect_message_camera)
        )
            .onEach { granted ->
                if (granted) {
                    ekycResultLauncher.launch(
                        Intent(
                            requireActivity(),
                            CaptureActivity::class.java
                        )
                    )
                } else {
                    showErrorMessage(
                        "Thông báo",
                        getString(R.string.request_permission_camera), null
                    )
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * The dialog's action reruns showCapture, so a retake goes through the permission check again.
     */
    private fun showReCaptureCard(message: String) {
        showErrorMessage(
            "Oops!!",
            message,
            DialogMessageGchatAction("Chụp lại") {
                showCapture()
            }
        )
    }
}
