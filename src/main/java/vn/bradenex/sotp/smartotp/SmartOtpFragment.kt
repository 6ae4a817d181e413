/*
 * Shows a one-time code in a BottomSheetBehavior sheet with a 30-second countdown that makes a new
 * code on each expiry. The code comes from newInstance when one is given; otherwise it is
 * generated when the view is created. A child ConditionCheckFragment reports agreement, which
 * callers read through getTncAgreementStatus and record with consentTnc. Collapsing or hiding the
 * sheet, including through a tap on the root view, stops the timer and removes the fragment. An
 * expiry while not resumed waits for onResume.
 */
package vn.bradenex.sotp.smartotp

import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.bradenex.common.base.fragment.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.R
import vn.bradenex.sotp.databinding.SmartOtpFragmentBinding
import vn.bradenex.sotp.smartotp.tnc.ui.ConditionCheckFragment

class SmartOtpFragment : BaseFragment<SmartOtpViewModel, SmartOtpFragmentBinding>() {
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    var countDownTimer: CountDownTimer? = null
    var onDismissListener: SmartOtpFragment.OnDismissListener? = null
    lateinit var sotp: String
    /**
     * Starts true, so getTncAgreementStatus reports agreement until the condition child says
     * otherwise.
     */
    private var isAgreeCondition: Boolean = true
    private var isExpiredWhileNotResumed: Boolean = false

    interface OnDismissListener {
        fun onDismiss()
    }

    override fun getIdLayout(): Int {
        return R.layout.smart_otp_fragment
    }

    override fun doViewCreated(view: View?) {
        addViewCondition()
        // Assigned before the root click listener and the state changes below, which both use it.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.containerBottom)
        binding.root.setOnClickListener(View.OnClickListener {
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        })
        // A code passed to newInstance, or kept from an earlier view of this instance, is shown as
        // it is, and only a missing code is generated. The countdown below restarts at 30 seconds
        // in either case.
        if (!::sotp.isInitialized) {
            initOtp()
        } else {
            binding.codeSpacingTextView.text = sotp
        }
        bottomSheetBehavior?.setState(
            BottomSheetBehavior.STATE_EXPANDED
        )
        startCountDownTimer()
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Collapsing or hiding the sheet stops the timer and removes the fragment
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The field is cleared here, so onDestroyView finds nothing to cancel. cancel()
                // uses commitAllowingStateLoss, so the removal also goes through after state is
                // saved.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    cancel()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Content visibility uses bands: at or below 0.4, including the fully hidden -1,
                // it is gone; above 0.8 it is shown. Between 0.4 and 0.8 it keeps whatever
                // visibility it already had.
                if (slideOffset == -1f) {
                    binding.llContent.setVisibility(View.GONE)
                } else if (slideOffset <= 0.4f) {
                    binding.llContent.setVisibility(View.GONE)
                } else if (slideOffset > 0.8f) {
                    binding.llContent.setVisibility(View.VISIBLE)
                }
                // slideOffset runs from -1 (hidden) to 1 (expanded). Clamping to 0..1 makes the
                // root fully transparent at or below collapsed: -0.3 gives alpha 0, and 0.6 gives
                // 0.6.
                var alpha = slideOffset
                if (alpha < 0) {
                    alpha = 0f
                } else if (alpha > 1) {
                    alpha = 1f
                }
                binding.root.alpha = alpha
            }
        })
    }

    private fun addViewCondition() {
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

    /**
     * Records consent through the condition child if one is attached in the container; otherwise
     * nothing happens.
     */
    fun consentTnc() {
        val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.viewConditionConfirmCard)
        if (fragment is ConditionCheckFragment) {
            fragment.consentTnC()
        }
    }

    fun getTncAgreementStatus() = isAgreeCondition

    private fun initOtp(): Unit {
        sotp = NativeLib.genSOTP(NativeLib.genRandomKey())
        binding.codeSpacingTextView.text = sotp
    }

    private fun startCountDownTimer() {
        updateUITimeLeft("${INITIAL_COUNT_DOWN / 1000}s")
        this.countDownTimer =
            object : CountDownTimer(INITIAL_COUNT_DOWN, COUNT_DOWN_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    // Paused ticks are skipped, and the label catches up at the first tick after
                    // resume; 17800 ms left shows "17s".
                    if (!isResumed) return
                    val displayTimer = "${millisUntilFinished / 1000}s"
                    updateUITimeLeft(displayTimer)
                }

                // Regenerate the OTP and restart the countdown when it expires
                override fun onFinish() {
                    // If the countdown ends while not resumed, the new OTP and the restart wait
                    // until the fragment resumes.
                    if (!isResumed) {
                        isExpiredWhileNotResumed = true
                        return
                    }
                    // The finished timer is cancelled before startCountDownTimer replaces the
                    // field, and the new code appears together with the fresh 30-second label.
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
        // Only the seconds are coloured. An index of -1, when the resource string lacks them,
        // leaves the message plain.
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
        countDownTimer?.cancel()
        countDownTimer = null
        onDismissListener?.onDismiss()
    }

    companion object {
        const val COUNT_DOWN_INTERVAL: Long = 1000
        const val INITIAL_COUNT_DOWN: Long = 30000
        /**
         * sotp is set as a field, not in arguments, so an instance recreated by the framework
         * generates a fresh code in doViewCreated.
         */
        fun newInstance(sotp: String): SmartOtpFragment {
            val fragment = SmartOtpFragment()
            fragment.sotp = sotp
            return fragment
        }
    }
}
