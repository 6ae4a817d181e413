/*
 * Runs a dialog where the user enters a six-digit OTP sent by SMS, and can ask for a new code
 * after a 60-second wait. Clicks and OTP input become intents for ConfirmOtpViewModel. The view
 * model's replies come back through handleEffect, for one-off dialogs, and handleState, for
 * loading and inline errors. startCountDown is started from initView and again after each
 * successful resend. It shares the isStartCountDown and countDownTimer fields with onDestroyView,
 * which cancels the timer before the view is torn down.
 */
package com.bradenex.shopwallet.ui.confirmotp.presentation

import android.content.Intent
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentEpayConfirmOtpBinding
import com.bradenex.ui.views.ProgressDrawable
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import `in`.aabhasjindal.otptextview.OTPListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.bradenex.shopbase.base.mm.presentation.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class ConfirmOtpFragment :
    Hilt_ConfirmOtpFragment<FragmentEpayConfirmOtpBinding, ConfirmOtpViewModel>() {
    /**
     * Scoped to this fragment, so the view model lives as long as the fragment and not just its
     * view.
     */
    override val viewModel: ConfirmOtpViewModel by viewModels()
    private val progressDrawable = ProgressDrawable()
    /**
     * True only while a countdown is running, so a new countdown cancels the old timer first.
     */
    private var isStartCountDown = false
    private var countDownTimer: CountDownTimer? = null

    private lateinit var smsClient: SmsRetrieverClient

    override val viewBinding: FragmentEpayConfirmOtpBinding
        get() = FragmentEpayConfirmOtpBinding.inflate(layoutInflater)

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun handleEffect(effect: MviEffect) {
        super.handleEffect(effect)
        when (effect) {
            is ConfirmOtpContract.ConfirmOtpEffect.ConfirmOtpSuccess -> {
                activity?.let {
                    // The "OTP_MESSAGE" local broadcast goes out before the success dialog, so
                    // receivers in the same process learn of the confirmation even if the user
                    // never closes the dialog.
                    val intent = Intent("OTP_MESSAGE")
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                }
                showPopupMessage(
                    message = effect.message,
                    type = DialogMessageGchatType.SUCCESS,
                    action = DialogMessageGchatAction(
                        "Đóng",
                        {
                            // Closing the success dialog also dismisses this fragment, which ends
                            // the flow.
                            dismiss()
                        }
                    ),
                    isCancel = true
                )
            }

            is ConfirmOtpContract.ConfirmOtpEffect.ShowErrorMessage -> {
                val calendar = Calendar.getInstance()
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

                // Adds the local time to the error text, for example "message\n2024-01-31 14:05"
                // in yyyy-MM-dd HH:mm form.
                val message = "${effect.message}\n${simpleDateFormat.format(calendar.time)}"

                showErrorMessage(
                    message = message,
                    action = DialogMessageGchatAction("Đóng"),
                    isCancel = true
                )
            }

            is ConfirmOtpContract.ConfirmOtpEffect.RequestOtpSuccess -> {
                showPopupMessage(
                    message = "Gửi OTP thành công!",
                    type = DialogMessageGchatType.SUCCESS,
                    action = DialogMessageGchatAction(
                        "Đóng",
                    ),
                    isCancel = true
                )
                // A successful resend restarts the 60-second wait and clears any OTP already
                // typed.
                startCountDown()
            }
        }
    }

    override fun handleState(mviState: MviState?) {
        super.handleState(mviState)
        when (mviState) {
            is ConfirmOtpContract.ConfirmOtpState.ShowLoading -> {
                // Starting or stopping the loading state hides any earlier inline error.
                binding.tvOTPError.visibility = View.GONE
                showLoading(mviState.isShow)
            }

            is ConfirmOtpContract.ConfirmOtpState.DisplayErrorMessage -> {
                // Only the text before the first "Mã lỗi" marker is shown, so "abc Mã lỗi 42"
                // displays "abc ". split always returns at least one element, and returns the
                // whole message when the marker is absent.
                val result = mviState.message.split("Mã lỗi")
                if (result.isNotEmpty()) {
                    binding.tvOTPError.text = result[0]
                    binding.tvOTPError.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Puts the stored user phone number in bold inside the HTML description text.
        binding.tvDes.text = Html.fromHtml(
            String.format(
                "Mã OTP đã được gửi về sđt: <b>%s</b> <br/>Vui lòng kiểm tra và đi" +
                        "ền mã xác thực",
                SharedPrefGChat.getUserGChatObj().getmUserPhone()
            )
        )
        initSMS()
        startCountDown()
    }

    override fun initListener() {
        super.initListener()
        binding.tvClose.clicks().throttleFirst()
            .onEach {
                dismiss()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Tapping the countdown label asks for a new OTP. The label is only enabled once the
        // countdown has finished.
        binding.tvCountTime.clicks().throttleFirst()
            .onEach {
                viewModel.sendIntent(ConfirmOtpContract.ConfirmOtpIntent.RequestOtp)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.otpView.setOtpListener(object : OTPListener {
            // The verify button is enabled only while exactly six characters are entered.
            override fun onInteractionListener() {
                val otpString = binding.otpView.otp
                otpString?.let {
                    binding.tvVerify.isEnabled = it.length == 6
                }
            }

            override fun onOTPComplete(otp: String) {
                // A complete OTP is sent for confirmation at once, without a tap on the verify
                // button.
                viewModel.sendIntent(ConfirmOtpContract.ConfirmOtpIntent.ConfirmOtp(otp))
            }
        })

        binding.tvVerify.clicks().throttleFirst().onEach {
            val otpString = binding.otpView.otp

            otpString?.let {
                // Repeats the length check, so an incomplete code is never sent from the button.
                if (it.length == 6) {
                    viewModel.sendIntent(ConfirmOtpContract.ConfirmOtpIntent.ConfirmOtp(it))
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initSMS() {
        // Starts the SMS Retriever on the host activity's client.
        smsClient = SmsRetriever.getClient(requireActivity())
        initSmsListener()
    }

    private fun initSmsListener() {
        smsClient.startSmsRetriever()
    }

    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.ivLoading.visibility = View.VISIBLE
            // The drawable is animated only while the loading image is visible.
            progressDrawable.start()
        } else {
            binding.ivLoading.visibility = View.GONE
            progressDrawable.stop()
        }
    }

    private fun startCountDown() {
        // Cancels a running timer, so two timers never write to the label at once.
        if (isStartCountDown) {
            countDownTimer?.cancel()
        }

        val currentText = binding.otpView.otp
        if (currentText.isNullOrBlank().not()) {
            // Clears the old OTP, so a code typed before the resend is not submitted.
            binding.otpView.setOTP("")
        }
        isStartCountDown = true
        binding.tvCountTime.isEnabled = false
        binding.tvCountTime.setTextColor(
            ContextCompat.getColor(
                binding.tvCountTime.context,
                R.color.colorTextGray
            )
        )

        // Counts 60 seconds in 1-second ticks. Integer division truncates, so 59,999 ms left shows
        // as 59s.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountTime.text =
                    String.format("Yêu cầu gửi lại sau %ss", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // Clears the flag before re-enabling resend, so the next startCountDown does not
                // cancel a timer that has already finished.
                isStartCountDown = false
                setupResetOTP()
            }
        }.start()
    }

    override fun onDestroyView() {
        // Cancels the timer, so neither tick nor finish writes to the binding after the view is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        isStartCountDown = false
        super.onDestroyView()
    }

    private fun setupResetOTP() {
        // Re-enables the resend label with the accent color and resend text.
        binding.tvCountTime.isEnabled = true
        binding.tvCountTime.text = "Gửi lại mã OTP"
        binding.tvCountTime.setTextColor(
            ContextCompat.getColor(
                binding.tvCountTime.context,
                R.color.colorAccent
            )
        )
    }

}
