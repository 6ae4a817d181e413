/*
 * Collects a new password and its confirmation, checks them as the user types, and hands the reset
 * request to ResetPasswordViewModel. newInstance packs the caller's values into the fragment
 * arguments, and setupViews unpacks them into the view model through setData before any listener
 * or observer is attached. Text listeners push every edit into the view model, and the save button
 * asks it to reset. The view model answers through two LiveData streams. updatePasswordSuccess
 * opens a success popup whose right action routes by OTP type and mIsNewChangePass, and
 * showErrorLive repaints the field errors.
 */
package com.bradenex.glogin.ui.password

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.lifecycleScope
import com.bradenex.base.PopupNotification
import com.bradenex.eventbus.GEvent
import com.bradenex.eventbus.MainEventDispatcher
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.data.constants.MessageEvent
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.databinding.FragmentResetPasswordBinding
import com.bradenex.glogin.utils.isValidPassword
import com.bradenex.view.SingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.bradenex.shopbase.base.BaseFragment

/**
 * Hilt generates Hilt_ResetPasswordFragment on top of the BaseFragment named here, so the class
 * extends that generated name rather than BaseFragment directly.
 */
@AndroidEntryPoint(BaseFragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment<FragmentResetPasswordBinding, ResetPasswordViewModel>() {
    /**
     * Set by the host screen and invoked only for the two SHOP_MKP OTP types. While it is null,
     * the ?. call does nothing.
     */
    var callbackResetPassword: CallbackResetPassword? = null
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    override val mViewModel: ResetPasswordViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_reset_password
    }

    override fun setupViews(view: View) {
        // Changes the soft input mode of the whole activity window so the layout shrinks above the
        // keyboard. Nothing in this class restores the previous mode.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Exposes the view model to the layout's binding expressions under the viewModel variable.
        dataBinding.setVariable(BR.viewModel, mViewModel)
        dataBinding.edtPassword.mType = "PASSWORD"
        dataBinding.edtPasswordConfirm.mType = "PASSWORD"
        // Arguments are loaded first so that type and mIsNewChangePass are already set when a
        // result arrives.
        initArguments()
        initListener()
        initObserve()
    }

    private fun initObserve() {
        // Observing with viewLifecycleOwner ties the observer to the fragment's view. A false
        // value is ignored, and only true opens the popup.
        mViewModel.updatePasswordSuccess().observe(viewLifecycleOwner) {
            if (it) showSuccessPopup("Đặt lại mật khẩu thành công!",
                object : PopupNotification.OnActionListener {
                    // The left action is left empty, so only the right action has an effect.
                    override fun onClickLeftAction() {

                    }

                    override fun onClickRightAction() {
                        // For the two shop OTP types, the host is notified first and then this
                        // screen is popped.
                        if (mViewModel.type == OTPType.SHOP_MKP_FIRST_LOGIN.value || mViewModel.type == OTPType.SHOP_MKP_FORGET_PASS.value) {
                            callbackResetPassword?.onSuccess()
                            back()
                        } else {
                            // For other types, mIsNewChangePass chooses between signalling the
                            // rest of the app and simply returning to the previous screen.
                            if (mViewModel.mIsNewChangePass) {
                                if (SharedPrefGChat.isMoShop()) {
                                    // The dispatch runs in lifecycleScope, so it is cancelled if
                                    // the fragment's lifecycle ends first.
                                    lifecycleScope.launch {
                                        MainEventDispatcher.dispatchSingleEvent(
                                            GEvent.LocalEvent(
                                                "UPDATE_PASSWORD_SUCCESS",
                                                null
                                            )
                                        )
                                    }
                                } else {
                                    // This broadcast reaches only receivers registered with
                                    // LocalBroadcastManager in the same process.
                                    val intent =
                                        Intent("ERROR_UNAUTHENTICATED")
                                    LocalBroadcastManager.getInstance(context!!)
                                        .sendBroadcast(intent)
                                }
                            } else {
                                // The back stack is unwound first, then a MessageEvent carrying
                                // "login" is posted on the default EventBus for its subscribers.
                                backToFragment(null)
                                EventBus.getDefault().post(MessageEvent("login"))
                            }
                        }
                    }
                })
        }
        // When the view model flags an error, both fields are rechecked against their current
        // text. Errors therefore appear even for a field that never lost focus.
        mViewModel.showErrorLive().observe(viewLifecycleOwner) {
            if (it) {
                if (!isValidPassword(dataBinding.edtPassword.getText())) {
                    dataBinding.edtPassword.setMessage(requireContext().getString(R.string.shop_required_password_error))
                    dataBinding.edtPassword.showMessage(true)
                    dataBinding.edtPassword.setTextColorMessage(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorErrorMessage
                        )
                    )
                }
                // Blank is tested on its own so an empty confirmation gets its own message. For
                // example, password "abc" with confirmation "  " both differs and is blank, and
                // the blank message wins.
                if (dataBinding.edtPassword.getText() != dataBinding.edtPasswordConfirm.getText() || dataBinding.edtPasswordConfirm.getText()
                        .isBlank()
                ) {
                    dataBinding.edtPasswordConfirm.setTextColorMessage(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorErrorMessage
                        )
                    )
                    if (dataBinding.edtPasswordConfirm.getText().isBlank()) {
                        dataBinding.edtPasswordConfirm.setMessage("Xác nhận mật khẩu không được để trống")
                    } else {
                        dataBinding.edtPasswordConfirm.setMessage(requireContext().getString(R.string.error_confirm_password))
                    }

                    dataBinding.edtPasswordConfirm.showMessage(true)
                }
            }
        }
    }

    private fun initArguments() {
        // Each key matches one written by newInstance. A missing string falls back to an empty
        // string.
        val email = arguments?.getString("email") ?: ""
        val key = arguments?.getString("secret_key") ?: ""
        val phone = arguments?.getString("phone") ?: ""
        val otp = arguments?.getString("otp") ?: ""
        val shopKey = arguments?.getString("shop_key") ?: ""
        // Bundle.getInt returns 0 for an absent key, so -1 is used only when arguments itself is
        // null.
        val type = arguments?.getInt("type") ?: -1
        // As with type, the false fallback applies only when there is no arguments bundle, because
        // getBoolean already returns false for an absent key.
        mViewModel.mIsNewChangePass = arguments?.getBoolean("is_new_change_pass") ?: false
        mViewModel.setData(email, key, phone, otp, shopKey, type)

    }

    private fun initListener() {
        dataBinding.header.setBackClickListener {
            back()
        }
        // Every edit updates the view model. While the password fails isValidPassword, a
        // requirement hint is shown in the primary colour, and it is hidden once the password
        // passes.
        dataBinding.edtPassword.setOnTextChangeListener {
            val password = dataBinding.edtPassword.getText()
            mViewModel.setPassword(password)
            if (!isValidPassword(password)) {
                dataBinding.edtPassword.setMessage(requireContext().getString(R.string.shop_required_password))
                dataBinding.edtPassword.setTextColorMessage(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                dataBinding.edtPassword.showMessage(true)
            } else {
                dataBinding.edtPassword.showMessage(false)
            }
            // Puts the caret back at the end of the text after each change.
            dataBinding.edtPassword.getEdittext()?.setSelection(dataBinding.edtPassword.getText().length)
        }
        // On focus gain, the same hint as while typing is shown. On focus loss, an invalid
        // password switches to the error text and colour, while a valid one leaves the message
        // state unchanged.
        dataBinding.edtPassword.setOnFocusListener {
            val password = dataBinding.edtPassword.getText()
            if (it) {
                if (!isValidPassword(password)) {
                    dataBinding.edtPassword.setMessage(requireContext().getString(R.string.shop_required_password))
                    dataBinding.edtPassword.setTextColorMessage(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    dataBinding.edtPassword.showMessage(true)
                } else {
                    dataBinding.edtPassword.showMessage(false)
                }
            } else {
                if (!isValidPassword(password)) {
                    dataBinding.edtPassword.setMessage(requireContext().getString(R.string.shop_required_password_error))
                    dataBinding.edtPassword.showMessage(true)
                    dataBinding.edtPassword.setTextColorMessage(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorErrorMessage
                        )
                    )
                }
            }
        }
        // The confirmation is only stored while typing; it is checked against the password on
        // focus loss or when showErrorLive reports an error.
        dataBinding.edtPasswordConfirm.setOnTextChangeListener {
            val passwordConfirm = dataBinding.edtPasswordConfirm.getText()
            mViewModel.setPasswordConfirm(passwordConfirm)
            dataBinding.edtPasswordConfirm.getEdittext()
                ?.setSelection(dataBinding.edtPasswordConfirm.getText().length)
        }
        dataBinding.edtPasswordConfirm.setOnFocusListener {
            if (it) {
                // Regaining focus clears any mismatch message so the user can retype.
                dataBinding.edtPasswordConfirm.showMessage(false)
            } else {
                val password = dataBinding.edtPassword.getText()
                val passwordConfirm = dataBinding.edtPasswordConfirm.getText()
                // Same rule as the showErrorLive check: an error is shown when the two texts
                // differ or the confirmation is blank.
                if (password != passwordConfirm || passwordConfirm.isBlank()) {
                    dataBinding.edtPasswordConfirm.setTextColorMessage(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorErrorMessage
                        )
                    )
                    if (passwordConfirm.isBlank()) {
                        dataBinding.edtPasswordConfirm.setMessage("Xác nhận mật khẩu không được để trống")
                    } else {
                        dataBinding.edtPasswordConfirm.setMessage(requireContext().getString(R.string.error_confirm_password))
                    }
                    dataBinding.edtPasswordConfirm.showMessage(true)
                }

            }
        }
        // The click goes through SingleClickListener's onSingleClick. A null view returns early,
        // so resetPassword is not called.
        dataBinding.tvSavePassword.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                mViewModel.resetPassword(v ?: return)
            }
        })
    }

    /**
     * Implemented by the host to learn that a shop-type reset succeeded.
     */
    interface CallbackResetPassword {
        fun onSuccess()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            email: String = "",
            secretKey: String = "",
            phone: String = "",
            otp: String = "",
            shop_key: String = "",
            type: Int = -1,
            isNewChangePass: Boolean = false,
        ) = ResetPasswordFragment().apply {
            arguments = Bundle().apply {
                putString("email", email)
                putString("secret_key", secretKey)
                putString("phone", phone)
                putString("otp", otp)
                putString("shop_key", shop_key)
                putInt("type", type)
                putBoolean("is_new_change_pass", isNewChangePass)
            }
        }
    }
}
