/*
 * Shows a dialog where the user enters an OTP, asks the view model to confirm it, and lets them
 * request a new code only after a countdown. setupViews runs initViews (loading drawable, first
 * countdown, styled help texts), then initListeners, then initObserves, which react to the view
 * model's LiveData. The view model's isCountDownRunning flag is the state both sides share:
 * startCountDown sets it and the timer's finish clears it. When the view model reports a confirmed
 * code, the dialog dismisses and passes true to the callback given to newInstance. Request errors
 * appear in a popup with a timestamp and the stored app version.
 */
package com.bradenex.shopwallet.ui.main.confirm

import android.content.Intent
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.PopupNotification
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentConfirmOtpWalletBinding
import com.bradenex.ui.views.ProgressDrawable
import com.bradenex.utils.DialogUtils
import com.bradenex.view.SingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.bradenex.shopbase.base.BaseDataBindingDialog

@AndroidEntryPoint(BaseDataBindingDialog::class)
class ConfirmOTPWalletFragment :
    Hilt_ConfirmOTPWalletFragment<FragmentConfirmOtpWalletBinding, ConfirmOTPWalletViewModel>() {

    companion object {
        /**
         * The callback lives only in a plain field set here, so building the fragment any other
         * way leaves it null and confirmation then reports to nobody.
         */
        fun newInstance(onConfirmOTPFragmentListener: ((isConfirmedOTP: Boolean) -> Unit)? = null): ConfirmOTPWalletFragment {
            val confirmOTPWalletFragment = ConfirmOTPWalletFragment()
            confirmOTPWalletFragment.onConfirmOTPFragmentListener = onConfirmOTPFragmentListener
            return confirmOTPWalletFragment
        }
    }

    private var countDownTimer: CountDownTimer? = null
    private var onConfirmOTPFragmentListener: ((isConfirmedOTP: Boolean) -> Unit)? = null

    override fun getLayoutId() = R.layout.fragment_confirm_otp_wallet

    override val mViewModel: ConfirmOTPWalletViewModel by viewModels()
    /**
     * Never reassigned in the shown code, so the countdown starts as soon as the views are set up.
     */
    private var mIsStartCountDown: Boolean = true
    private var progressDrawable: ProgressDrawable = ProgressDrawable()

    override fun setWidth() = 0.9f

    override fun setHeight() = 0f

    override fun setupViews(view: View) {
        initViews()
        initListeners()
        initObserves()
    }

    override fun onDestroyView() {
        // Cancelling stops onFinish from running setupResetOTP against the binding of a view that
        // is already gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    private fun initListeners() {
        dataBinding.tvCancel.setOnClickListener(object: SingleClickListener(){
            override fun onSingleClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })

        // Sends whatever is in the field, including an empty string; checking the code is left to
        // the view model.
        dataBinding.tvOk.setOnClickListener {
            mViewModel.confirmOTP(dataBinding.edtOtp.text.toString())
        }

        dataBinding.tvSendOtp.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Requests while the shared countdown flag is set are ignored, so the user cannot
                // resend before the timer ends.
                if (mViewModel.isCountDownRunning.not()) {
                    mViewModel.callRequestOTP()
                }
            }
        })
    }

    private fun initViews() {
        progressDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        dataBinding.ivLoading.setImageDrawable(progressDrawable)

        if (mIsStartCountDown) {
            startCountDown()
        }

        setupView()
    }

    private fun initObserves() {
        mViewModel.callOTPSuccess.observe(viewLifecycleOwner) {
            if (it){
                // After a successful resend the countdown restarts, which greys the resend text
                // and blocks another request for the next 10 seconds.
                DialogUtils.showSuccessPopup(requireContext(), "Gửi OTP thành công!", object : PopupNotification.OnActionListener {
                    override fun onClickLeftAction() {}
                    override fun onClickRightAction() {}
                })
                startCountDown()
            }
        }

        mViewModel.confirmOTPSuccess.observe(viewLifecycleOwner) {
            if (it){
                // The dialog is dismissed before the callback runs, so the caller gets true with
                // the dialog already closing. Cancel never calls the callback.
                dismiss()
                onConfirmOTPFragmentListener?.invoke(true)
            }
        }

        mViewModel.showLoadingProgress.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        // A null message shows nothing. Any other message has a second line appended: the current
        // time in the pattern yyyy-MM-dd HH:mm, a fixed label, and the app_version value read from
        // SharedPrefs.
        mViewModel.messErrResponseOTP.observe(this){
            it?.let {str ->
                val calendar = Calendar.getInstance()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val formattedDate: String = dateFormat.format(calendar.time)
                val strMessErr =
                    str + "\n" + formattedDate + " - AndroidB2C - " + SharedPrefs.getInstance(requireContext()).get(
                        "app_version",
                        String::class.java
                    )
                DialogUtils.showErrorPopup(context,
                    strMessErr,
                    "Oops!!!",
                    "Chat với CSKH",
                    "Đóng",
                    true,
                    null)
            }
        }
    }

    private fun startCountDown() {
        // If a timer is already running, it is cancelled first, so only one timer at a time can
        // reach onFinish.
        if (mViewModel.isCountDownRunning && countDownTimer != null) {
            countDownTimer?.cancel()
        }
        mViewModel.isCountDownRunning = true

        dataBinding.tvSendOtp.setTextColor(ContextCompat.getColor(dataBinding.tvSendOtp.context, R.color.dark_gray))
        // Re-sending the OTP becomes available again once the 10 second countdown ends
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                mViewModel.isCountDownRunning = false
                setupResetOTP()
            }
        }.start()
    }

    /**
     * Turns the resend text black again and replaces its listener with one that calls
     * callRequestOTP without checking the flag. That is fine at this point, because onFinish has
     * just cleared the flag.
     */
    fun setupResetOTP() {
        dataBinding.tvSendOtp.setTextColor(ContextCompat.getColor(dataBinding.tvSendOtp.context, R.color.colorBlack))
        dataBinding.tvSendOtp.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                mViewModel.callRequestOTP()
            }

        })
    }

    /**
     * Showing the view and running the drawable are switched together, so the animation runs only
     * while it is visible.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            dataBinding.ivLoading.visibility = View.VISIBLE
            progressDrawable.start()
        } else {
            dataBinding.ivLoading.visibility = View.GONE
            progressDrawable.stop()
        }
    }

    private fun setupView() {
        setupOtpTextMessage()
        setupCskhTextMessage()
    }

    private fun setupCskhTextMessage() {
        val message5 = "Nếu bạn không nhận được mã, vui lòng email về support@company.example hoặc Chat với CSKH"
        val textBuilder5 = SpannableStringBuilder(message5)
        // The accent colour starts at index 46 and ends where the text up to the end of the email
        // part ends. The end is computed from that prefix string, so the prefix and the full
        // message must stay in step if either is edited.
        textBuilder5.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)),
            46,
            "Nếu bạn không nhận được mã, vui lòng email về support@company.example".length,
            33
        )

        // Tapping the email part opens an ACTION_SEND chooser with the address in EXTRA_EMAIL.
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(p0: View) {
                val _sEmail = "support@company.example"

                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "plain/text"

                val data = arrayOf(_sEmail)
                intent.putExtra(Intent.EXTRA_EMAIL, data)
                context?.startActivity(Intent.createChooser(intent, "Send mail"))
            }

        }
        textBuilder5.setSpan(
            clickableSpan1,
            46,
            "Nếu bạn không nhận được mã, vui lòng email về support@company.example".length,
            33
        )

        // The start is the length of the prefix ending in "hoặc ", and the end is the full length,
        // so this span and the click span below cover only the trailing chat words.
        textBuilder5.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)),
            "Nếu bạn không nhận được mã, vui lòng email về support@company.example hoặc ".length,
            "Nếu bạn không nhận được mã, vui lòng email về support@company.example hoặc Chat với CSKH".length,
            33
        )
        // The dialog is closed, a local broadcast with action SHOW_CHAT_CSKH_SHOP is sent, and the
        // host activity is finished. The broadcast goes out before finish, so a receiver can still
        // act on it.
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(p0: View) {
                dismissAllowingStateLoss()
                // nav chat
                val intent = Intent("SHOW_CHAT_CSKH_SHOP")
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                activity?.finish()
            }

        }
        textBuilder5.setSpan(
            clickableSpan2,
            "Nếu bạn không nhận được mã, vui lòng email về support@company.example hoặc ".length,
            "Nếu bạn không nhận được mã, vui lòng email về support@company.example hoặc Chat với CSKH".length,
            33
        )
        dataBinding.tvMessage5.setText(textBuilder5)
        // Without LinkMovementMethod the text view does not pass taps to the ClickableSpans.
        dataBinding.tvMessage5.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupOtpTextMessage() {
        var message4 =
            "Lưu ý: Nếu quá 10s mà bạn không nhận được mã, vui lòng bấm “Gửi lại OTP”"
        val textBuilder4 = SpannableStringBuilder(message4)
        // Bold runs from index 59 to the end of the string. As with the spans above, the start
        // index must match the wording.
        textBuilder4.setSpan(
            StyleSpan(Typeface.BOLD), 59,
            "Lưu ý: Nếu quá 10s mà bạn không nhận được mã, vui lòng bấm “Gửi lại OTP”".length, 33
        )
        dataBinding.tvMessage4.setText(textBuilder4)
    }
}
