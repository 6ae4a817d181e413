/*
 * Runs the change-password screen: it reads a phone number and an "is new change pass" flag from
 * the arguments into the view model, then checks the old, new and confirm password fields as the
 * user types or moves focus. Text changes are pushed into the view model, and the save button
 * submits only when the view model's isValidatePassword flag is set. The view model's LiveData
 * drives what happens next: a success popup, an error popup, a full re-check of every field, or
 * opening the OTP screen when a secret key arrives. setupViews must run before the listeners and
 * observers do anything, since it loads the arguments into the view model.
 */
package com.bradenex.glogin.ui.changepassword

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.PopupNotification
import com.bradenex.eventbus.GEvent
import com.bradenex.eventbus.MainEventDispatcher
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentGchangePasswordBinding
import com.bradenex.glogin.ui.forget.ForgetOTPFragment
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.glogin.utils.isValidPassword
import com.bradenex.view.SingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.launch
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GChangePasswordFragment : Hilt_GChangePasswordFragment<FragmentGchangePasswordBinding, GChangePasswordViewModel>() {

    override val mViewModel: GChangePasswordViewModel by viewModels()

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val IS_NEW_CHANGE_PASS = "IS_NEW_CHANGE_PASS"

        // Keeps both values in the fragment's arguments; setupViews reads them back with "" and
        // false as defaults.
        fun newInstance(phone: String, isNewChangePass: Boolean = false): GChangePasswordFragment =
            GChangePasswordFragment().apply {
                val bundle = Bundle().apply {
                    putString(EXTRA_DATA, phone)
                    putBoolean(IS_NEW_CHANGE_PASS, isNewChangePass)
                }
                arguments = bundle
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_gchange_password

    override fun setupViews(view: View) {
        // Resizes the window for the soft keyboard, so the fields and the save button stay visible
        // above it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dataBinding.setVariable(BR.viewModel, mViewModel)
        dataBinding.edtOldPassword.mType = "PASSWORD"
        dataBinding.edtPassword.mType = "PASSWORD"
        dataBinding.edtPasswordConfirm.mType = "PASSWORD"

        // The arguments bundle may be null; the phone then falls back to "" and the flag to false.
        val data = this.arguments?.getString(EXTRA_DATA, "")
        mViewModel.setIsChangePass(this.arguments?.getBoolean(IS_NEW_CHANGE_PASS, false) ?: false)
        mViewModel.setPhoneData(data ?: "")
        initListener()
        initObserve()
    }

    private fun initObserve() {
        // Only an exact true opens the popup; false or null does nothing.
        mViewModel.isUpdatePasswordSuccess.observe(viewLifecycleOwner) {
            if ((it == true)) {
                showSuccessPopup(getString(R.string.change_password_success), object : PopupNotification.OnActionListener {
                    override fun onClickRightAction() {
                        // Confirming the popup goes one of two ways. If isMoShop is true, a
                        // "UPDATE_PASSWORD_SUCCESS" local event is dispatched from lifecycleScope,
                        // carrying the flag under "is_new_change_pass". Otherwise a local
                        // "ERROR_UNAUTHENTICATED" broadcast is sent. context!! throws if the
                        // fragment has been detached by the time the button is tapped.
                        if (SharedPrefGChat.isMoShop()) {
                            val bundle = Bundle().apply {
                                putBoolean("is_new_change_pass", mViewModel.mIsNewChangePass)
                            }
                            lifecycleScope.launch {
                                MainEventDispatcher.dispatchSingleEvent(GEvent.LocalEvent("UPDATE_PASSWORD_SUCCESS", bundle))
                            }
                        } else {
                            val intentLogout = Intent("ERROR_UNAUTHENTICATED")
                            LocalBroadcastManager.getInstance(context!!).sendBroadcast(intentLogout)
                        }
                    }

                    override fun onClickLeftAction() {
                    }
                })
            }
        }
        // The error popup is shown only when isMoShop is true; in other cases this observer
        // ignores the error. A null message is shown as an empty string.
        mViewModel.isUpdatePasswordError.observe(viewLifecycleOwner) {
            if (SharedPrefGChat.isMoShop()) {
                showErrorPopup(it ?: "", object : PopupNotification.OnActionListener {
                    override fun onClickRightAction() {
                        dataBinding.edtOldPassword.requestFocus()
                        // Checks activity first because requireActivity throws once the fragment
                        // is detached.
                        if (activity != null)
                            KeyboardUtil.showKeyboard(requireActivity())
                    }

                    override fun onClickLeftAction() {
                    }
                })
            }
        }
        // A true value runs all three checks in non-focus mode, so each field shows its full error
        // message at once, whether or not the user has touched it.
        mViewModel.isShowError.observe(viewLifecycleOwner) {
            if (it) {
                validOldPassword()
                validPassword(isFocus = false)
                validConfirmPassword(isFocus = false)
            }
        }
        // An empty or null key is ignored. A non-empty key adds ForgetOTPFragment into
        // container_frame_activity, passing the view model's phone, the key and the flag.
        mViewModel.secretKey.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                val fragmentManager = requireActivity().supportFragmentManager
                CommonUtils.addFragment(
                    fragmentManager,
                    ForgetOTPFragment.newInstance(mViewModel.phone, it, isNewChangePass = mViewModel.mIsNewChangePass),
                    R.id.container_frame_activity,
                    true,
                    false
                )
            }
        }
    }

    private fun initListener() {
        dataBinding.header.setBackClickListener {
            back()
        }
        // Tapping the old password field's sub text asks the view model for an OTP instead of
        // changing anything here.
        dataBinding.edtOldPassword.setSubTextClickListener {
            mViewModel.requestOtp()
        }
        dataBinding.edtOldPassword.setOnTextChangeListener {
            val mOldPassword = dataBinding.edtOldPassword.getText()
            mViewModel.setOldPassword(mOldPassword)
        }

        dataBinding.edtPassword.setOnFocusListener {
            validOldPassword()
        }

        // Each change goes into the view model and is checked in focus mode, which shows hints
        // rather than hard errors. The caret is then moved back to the end of the text.
        dataBinding.edtPassword.setOnTextChangeListener {
            val mPassword = dataBinding.edtPassword.getText()
            mViewModel.setPassword(mPassword)
            validPassword(true)
            dataBinding.edtPassword.getEdittext()?.setSelection(dataBinding.edtPassword.getText().length)
        }
        dataBinding.edtPassword.setOnFocusListener {
            validOldPassword()
            validPassword(it)
        }

        // Unlike the new password field, this field is checked with isFocus false while typing, so
        // a mismatch or empty message shows straight away.
        dataBinding.edtPasswordConfirm.setOnTextChangeListener {
            val mPasswordConfirm = dataBinding.edtPasswordConfirm.getText()
            mViewModel.setPasswordConfirm(mPasswordConfirm)
            validConfirmPassword(false)
            dataBinding.edtPasswordConfirm.getEdittext()?.setSelection(dataBinding.edtPasswordConfirm.getText().length)
        }
        dataBinding.edtPasswordConfirm.setOnFocusListener {
            validConfirmPassword(it)
        }
        // When isValidatePassword is false, a tap does nothing and no message appears.
        // SingleClickListener is used so a single tap is handled as one save.
        dataBinding.tvSavePassword.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (mViewModel.isValidatePassword.get()) {
                    mViewModel.saveChangePassword()
                }
            }
        })
    }

    // Error Enter Password
    private fun validConfirmPassword(isFocus: Boolean) {
        // While the field has focus, any message is hidden. The full check runs only when focus is
        // lost or while typing.
        if (isFocus) {
            dataBinding.edtPasswordConfirm.showMessage(false)
        } else {
            val mPassword = dataBinding.edtPassword.getText()
            val mConfirmPassword = dataBinding.edtPasswordConfirm.getText()

            // The message is hidden only when both fields match and the confirm text is not blank.
            // For example, new "abc123" with confirm "abc12" gives the mismatch message, and a
            // confirm of "   " gives the empty message.
            if (mPassword == mConfirmPassword && mConfirmPassword.isNotBlank()) {
                dataBinding.edtPasswordConfirm.showMessage(false)
            } else {
                dataBinding.edtPasswordConfirm.setTextColorMessage(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorErrorMessage
                    )
                )
                if (mConfirmPassword.isBlank()) {
                    dataBinding.edtPasswordConfirm.setMessage(getString(R.string.confirm_password_empty))
                } else {
                    dataBinding.edtPasswordConfirm.setMessage(
                        requireContext().getString(R.string.error_confirm_password_v2)
                    )
                }

                dataBinding.edtPasswordConfirm.showMessage(true)
            }
        }
    }

    /**
     * Uses isEmpty, not isBlank, so an old password made only of spaces counts as filled in. The
     * same check runs when the new password field gains or loses focus.
     */
    private fun validOldPassword() {
        if (dataBinding.edtOldPassword.getText().isEmpty()) {
            dataBinding.edtOldPassword.setMessage(getString(R.string.old_password_empty))
            dataBinding.edtOldPassword.setTextColorMessage(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorErrorMessage
                )
            )
            dataBinding.edtOldPassword.showMessage(true)
        } else {
            dataBinding.edtOldPassword.showMessage(false)
        }
    }

    private fun validPassword(isFocus: Boolean) {
        val mPassword = dataBinding.edtPassword.getText()
        // Focus mode is used while typing or focusing the new password. An invalid password that
        // equals a non-empty old one gets the "must differ" text in the error colour. Any other
        // invalid password gets the requirement text in colorPrimary, as guidance.
        if (isFocus) {
            if (!mPassword.isValidPassword()) {
                if (mPassword == dataBinding.edtOldPassword.getText() && dataBinding.edtOldPassword.getText().isNotEmpty()) {
                    dataBinding.edtPassword.setMessage(requireContext().getString(R.string.confirm_password_change))
                    dataBinding.edtPassword.setTextColorMessage(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorErrorMessage
                        )
                    )
                } else {
                    dataBinding.edtPassword.setMessage(requireContext().getString(R.string.shop_required_password))
                    dataBinding.edtPassword.setTextColorMessage(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                }

                dataBinding.edtPassword.showMessage(true)
            } else {
                // A valid password is still flagged in the error colour when it equals the old
                // password text.
                if (mPassword == dataBinding.edtOldPassword.getText()) {
                    dataBinding.edtPassword.setMessage(requireContext().getString(R.string.confirm_password_change))
                    dataBinding.edtPassword.setTextColorMessage(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorErrorMessage
                        )
                    )
                    dataBinding.edtPassword.showMessage(true)
                } else {
                    dataBinding.edtPassword.showMessage(false)
                }
            }
        } else {
            // Non-focus mode checks only validity and shows the empty or requirement error in the
            // error colour. It does not compare the new password with the old one, so a valid
            // password equal to the old one hides the message here.
            if (!mPassword.isValidPassword()) {
                dataBinding.edtPassword.setMessage(
                    getString(
                        if (mPassword.isEmpty()) R.string.password_empty
                        else R.string.shop_required_password_error
                    )
                )
                dataBinding.edtPassword.setTextColorMessage(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorErrorMessage
                    )
                )
                dataBinding.edtPassword.showMessage(true)
            } else {
                dataBinding.edtPassword.showMessage(false)
            }
        }
    }
}
