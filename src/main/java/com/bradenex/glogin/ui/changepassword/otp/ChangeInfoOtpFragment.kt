/*
 * Shows a dialog where the user types a one-time code to confirm an account change, with a resend
 * countdown. setupViews binds the view model, focuses the code field, and writes the prompt with a
 * phone number taken from shared preferences. It then wires listeners and observers and reads the
 * launch arguments. Typed digits flow into the view model, which decides validity, verifies the
 * code and resends it. The view model's success events drive the fragment: a resend restarts the
 * 60-second timer, and a confirmed change dismisses the dialog and shows a popup. The countdown's
 * running flag lives in the view model, so the fragment asks it before cancelling or resending.
 */
package com.bradenex.glogin.ui.changepassword.otp

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.PopupNotification
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentChangeInfoOtpBinding
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import `in`.aabhasjindal.otptextview.OTPListener
import android.os.Bundle
import com.bradenex.shopbase.base.BaseDataBindingDialog

@AndroidEntryPoint(BaseDataBindingDialog::class)
class ChangeInfoOtpFragment : Hilt_ChangeInfoOtpFragment<FragmentChangeInfoOtpBinding, ChangeInfoOtpViewModel>() {

    /**
     * Called with true when the user cancels, and with false when the user taps the right action
     * of the success popup; newInstance sets it on the instance, not in the arguments.
     */
    var callback: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_change_info_otp
    override val mViewModel: ChangeInfoOtpViewModel by viewModels()

    private var countDownTimer: CountDownTimer? = null

    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)

        dataBinding.otpView.requestFocus()
        // The keyboard opens after 500 ms; the activity check stops requireActivity from throwing
        // if the fragment was detached during the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity != null) {
                KeyboardUtil.showKeyboard(requireActivity())
            }
        }, 500)

        // isMoShop picks the phone shown: the active account's shop telephone, or the chat user's
        // own phone.
        if (SharedPrefGChat.isMoShop()) {
            dataBinding.tvMessage.text = Html.fromHtml(
                String.format(
                    "Mã OTP đã được gửi đến số điện thoại <b>%s</b>. Vui lòng nhập mã OTP để xác nhận thay đổi thông tin",
                    SharedPrefGChat.getAccountActive().shop.tel
                )
            )
        } else {
            dataBinding.tvMessage.text = Html.fromHtml(
                String.format(
                    "Mã OTP đã được gửi đến số điện thoại <b>%s</b>. Vui lòng nhập mã OTP để xác nhận thay đổi thông tin",
                    SharedPrefGChat.getUserGChatObj().getmUserPhone()
                )
            )
        }

        initListener()
        initObserver()

        // The countdown starts on open only when the origin equals newInstance's default value;
        // any other origin leaves the resend label untouched.
        arguments?.let {
            it.getString(EXTRA_STAFF_ID)?.let { staffId ->
                mViewModel.staffId = staffId
            }

            when (it.getString(FROM_SCREEN)) {
                "UPDATE_PASSWORD_STAFF_SCREEN" -> {
                    startCountDown()
                }

            }
        }
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun onDestroyView() {
        // Cancelling here stops onTick from writing to a binding whose view is already gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    private fun initListener() {
        dataBinding.otpView.setOtpListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                mViewModel.setOTPValue(otp)
            }

            // Fires on every edit, so a partial code reaches the view model and validity follows
            // the input; a null value becomes an empty string.
            override fun onInteractionListener() {
                val otp = dataBinding.otpView.otp
                mViewModel.setOTPValue(otp.orEmpty())
            }
        })

        dataBinding.tvCountTime.setOnClickListener {
            // A resend is only accepted once the timer has finished, and the old digits are
            // cleared first.
            if (mViewModel.isCountDownRunning) return@setOnClickListener
            dataBinding.otpView.setOTP("")
            mViewModel.resendOtp()
        }

        dataBinding.tvVerify.setOnClickListener {
            if (mViewModel.isValidOTP.get()) {
                mViewModel.confirmChangeInfoOtp()
            }
        }

        dataBinding.tvCancel.setOnClickListener {
            callback?.invoke(true)
            dismiss()
        }
    }

    private fun initObserver() {
        // Only a true value acts; the dialog closes before the popup shows.
        mViewModel.isUpdatePasswordSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                dismiss()
                showSuccessPopup(getString(R.string.change_password_success),
                    object : PopupNotification.OnActionListener {
                        override fun onClickRightAction() {
                            callback?.invoke(false)
                        }

                        override fun onClickLeftAction() {
                            // nothing
                        }
                    })
            }
        }

        mViewModel.isResendOtpSuccess.observe(this) {
            startCountDown()
        }
    }

    private fun startCountDown() {
        // Cancels the previous timer so two timers never write to the same label.
        if (mViewModel.isCountDownRunning) {
            countDownTimer?.cancel()
        }

        if (!dataBinding.otpView.otp.isNullOrBlank()) {
            dataBinding.otpView.setOTP("")
        }

        mViewModel.startCountDown(true)

        dataBinding.tvCountTime.setTextColor(
            ContextCompat.getColor(
                dataBinding.tvCountTime.context,
                R.color.colorTextGray
            )
        )

        // Ticks every second for 60 seconds, and integer division truncates: 59400 ms remaining
        // shows 59.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                dataBinding.tvCountTime.text =
                    String.format("Yêu cầu gửi lại sau %ss", millisUntilFinished / 1000)
            }

            // Clearing the running flag lets a tap on the label resend again.
            override fun onFinish() {
                mViewModel.startCountDown(false)
                setupResetOTP()
            }
        }.start()
    }

    /**
     * The accent colour marks the label as tappable again, replacing the grey set while counting.
     */
    fun setupResetOTP() {
        dataBinding.tvCountTime.text = "Gửi lại mã OTP"
        dataBinding.tvCountTime.setTextColor(
            ContextCompat.getColor(
                dataBinding.tvCountTime.context,
                R.color.colorAccent
            )
        )
    }

    companion object {
        private const val EXTRA_STAFF_ID = "EXTRA_STAFF_ID"
        private const val EXTRA_STAFF_PHONE = "EXTRA_STAFF_PHONE"
        private const val FROM_SCREEN = "FROM_SCREEN"

        fun newInstance(
            staffId: String,
            phone: String,
            from: String = "UPDATE_PASSWORD_STAFF_SCREEN",
            callback: (isBack: Boolean) -> Unit
        ): ChangeInfoOtpFragment {
            // The staff id, origin screen and phone go into the arguments bundle; the callback is
            // attached to the instance directly.
            val args = Bundle()
            val fragment = ChangeInfoOtpFragment()
            fragment.callback = callback
            args.putString(EXTRA_STAFF_ID, staffId)
            args.putString(FROM_SCREEN, from)
            args.putString(EXTRA_STAFF_PHONE, phone)
            fragment.apply {
                arguments = args
            }
            return fragment
        }
    }
}
