/*
 * Shows a one-time code in a wrap-content bottom dialog with a 30-second countdown and makes a new
 * code each time the countdown runs out. A child ConditionCheckFragment reports agreement. Confirm
 * is refused while agreement is off; otherwise it records consent, passes the shown code to the
 * listener and dismisses. An expiry while the dialog is not resumed is held in
 * isExpiredWhileNotResumed until onResume. Tearing down the view cancels the timer and notifies
 * onDismissListener.
 */
package vn.bradenex.sotp.smartotp

import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.bradenex.common.base.fragment.dialog.BaseBottomDialogFragment
import com.bradenex.common.gui.event.SingleClickListener
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.R
import vn.bradenex.sotp.databinding.BottomSheetSmartOtpFragmentBinding
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment
import vn.bradenex.sotp.smartotp.tnc.ui.ConditionCheckFragment

class BottomSheetSmartOtp :
    BaseBottomDialogFragment<SmartOtpViewModel, BottomSheetSmartOtpFragmentBinding>() {
    override fun getDisplayType(): BottomDialogDisplayType =
        BottomDialogDisplayType.WRAP_CONTENT

    var countDownTimer: CountDownTimer? = null
    private var listener: VerifySOTPFragment.OnVerifyPinCodeSuccessListener? = null
    var onDismissListener: BottomSheetSmartOtp.OnDismissListener? = null
    lateinit var sotp: String
    /**
     * Starts true, so confirm works until the condition child reports a change.
     */
    private var isAgreeCondition: Boolean = true
    private var isExpiredWhileNotResumed: Boolean = false

    interface OnDismissListener {
        fun onDismiss()
    }

    override fun getIdLayout(): Int {
        return R.layout.bottom_sheet_smart_otp_fragment
    }

    override fun doViewCreated(view: View?) {
        initOtp()
        startCountDownTimer()
        addViewCondition()
        binding.confirmChargeTv.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (!isAgreeCondition) {
                    showErrorMessage(getString(R.string.error_untick_condition), null)
                    return
                }
                // Consent is sent first, then the listener receives the code on screen, then the
                // dialog closes; dismissAllowingStateLoss lets the close happen even after state
                // has been saved.
                consentTnc()
                listener?.onVerifyPinCodeSuccess(sotp)
                dismissAllowingStateLoss()
            }
        })
    }

    private fun addViewCondition() {
        // After recreation the child is already in childFragmentManager, so it is reused instead
        // of being added again to the same container. The listener is set in both cases, so
        // agreement changes reach this instance's isAgreeCondition.
        val existing = childFragmentManager.findFragmentById(R.id.viewConditionConfirmCard) as? ConditionCheckFragment
        val fragment: ConditionCheckFragment = existing ?: ConditionCheckFragment.newInstance(false)
        fragment.mListener = object : ConditionCheckFragment.OnClickCondition {
            override fun onClick(isAgree: Boolean) {
                isAgreeCondition = isAgree
            }
        }
        if (existing == null) {
            childFragmentManager.beginTransaction().add(R.id.viewConditionConfirmCard, fragment).commit()
        }
    }

    private fun consentTnc() {
        val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.viewConditionConfirmCard)
        if (fragment is ConditionCheckFragment) {
            fragment.consentTnC()
        }
    }

    private fun initOtp(): Unit {
        // sotp and the displayed text are replaced together, so the value given to the listener
        // matches what is shown.
        sotp = NativeLib.genSOTP(NativeLib.genRandomKey())
        binding.codeSpacingTextView.text = sotp
    }

    private fun startCountDownTimer() {
        updateUITimeLeft("${INITIAL_COUNT_DOWN / 1000}s")
        this.countDownTimer =
            object : CountDownTimer(INITIAL_COUNT_DOWN, COUNT_DOWN_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    // Ticks while paused are skipped, and the label keeps its last value until a
                    // tick after resume. For example, 29400 ms left shows as "29s" because the
                    // division truncates.
                    if (!isResumed) return
                    val displayTimer = "${millisUntilFinished / 1000}s"
                    updateUITimeLeft(displayTimer)
                }

                // Regenerate the OTP and restart the countdown when it expires
                override fun onFinish() {
                    // If the countdown ends while not resumed, the new OTP and the restart wait
                    // until the sheet resumes.
                    if (!isResumed) {
                        isExpiredWhileNotResumed = true
                        return
                    }
                    // The finished timer is cancelled before startCountDownTimer overwrites the
                    // field, and a new 30-second cycle starts with a new code.
                    countDownTimer?.cancel()
                    initOtp()
                    startCountDownTimer()
                }
            }.apply {
                this.start()
            }
    }

    private fun updateUITimeLeft(displayTimer: String?) {
        val mContentTimeLeft: String = getString(R.string.payment_message_time_left, displayTimer)
        val mContentTimeLeftOnExpired = SpannableString(mContentTimeLeft)
        // The span colours only the seconds inside the formatted message; "29s" found at index 10
        // covers indices 10 to 13. If the resource text lacks it, the message stays plain.
        val index: Int = mContentTimeLeft.indexOf(displayTimer!!)
        if (index >= 0) {
            mContentTimeLeftOnExpired.setSpan(
                ForegroundColorSpan(Color.parseColor("#01904a")),
                index, index + displayTimer.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTimeLeft.text = mContentTimeLeftOnExpired
    }

    fun cancel() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }


    override fun onResume() {
        super.onResume()
        if (isExpiredWhileNotResumed) {
            isExpiredWhileNotResumed = false
            initOtp()
            startCountDownTimer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled with the view, so no tick or finish runs updateUITimeLeft or initOtp
        // afterwards; the dismiss listener is told last.
        countDownTimer?.cancel()
        countDownTimer = null
        onDismissListener?.onDismiss()
    }

    companion object {
        const val COUNT_DOWN_INTERVAL: Long = 1000
        const val INITIAL_COUNT_DOWN: Long = 30000
        /**
         * The listener is kept only as a field, not in arguments. An instance rebuilt by the
         * framework has no listener, and confirm then consents and dismisses without reporting the
         * code.
         */
        fun newInstance(listener: VerifySOTPFragment.OnVerifyPinCodeSuccessListener?): BottomSheetSmartOtp {
            val fragment = BottomSheetSmartOtp()
            fragment.listener = listener
            return fragment
        }
    }
}
