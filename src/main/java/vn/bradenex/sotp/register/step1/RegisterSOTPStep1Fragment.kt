/*
 * Collects a four-digit PIN twice on a custom keypad and, when both entries match, pushes the
 * step-2 fragment with the PIN, screen type and wallet flag in a bundle. Keypad callbacks send
 * each updated digit string to the first entry until it holds four digits, and to the second entry
 * after that. The round-dot view shows the current length. A main-looper handler waits 300 ms
 * before switching to the second entry and before comparing, and onDestroyView clears its pending
 * callbacks.
 */
package vn.bradenex.sotp.register.step1

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.bradenex.common.base.fragment.BaseFragment

import vn.bradenex.gcore.factory.FragmentUtils
import vn.bradenex.sotp.R
import vn.bradenex.sotp.databinding.FragmentRegisterSotpStep1Binding
import vn.bradenex.sotp.register.step2.RegisterSOTPStep2Fragment
import vn.bradenex.sotp.view.KeyboardOTPListener
import vn.bradenex.sotp.view.ToolbarListener

class RegisterSOTPStep1Fragment : BaseFragment<RegisterSOTPStep1ViewModel,
        FragmentRegisterSotpStep1Binding>() {
    companion object {
        const val DELAY: Long = 300
        const val MAX_LENGTH_PIN_CODE = 4
        const val PIN_CODE_SMART_OTP = "PIN_CODE_SMART_OTP"

        /**
         * A call with no argument resolves to the no-argument overload below, which leaves
         * isFromWallet at its field default of true.
         */
        @JvmStatic
        fun newInstance(isFromWallet: Boolean = true) = RegisterSOTPStep1Fragment().apply {
            this.isFromWallet = isFromWallet
        }

        @JvmStatic
        fun newInstance() = RegisterSOTPStep1Fragment()
    }

    private var pinOTPStartString = ""
    private var pinOTPEndString = ""
    private var screenTypeId = "register"
    private var isFromWallet = true
    private val handler: Handler = Handler(Looper.getMainLooper())
    override fun getIdLayout(): Int = R.layout.fragment_register_sotp_step1

    override fun onDestroyView() {
        // Drops pending delayed runnables so no title change, comparison or fragment push runs
        // after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun doViewCreated(view: View) {
        // If arguments exist but lack SCREEN_TYPE_ID, getString gives null and toString() yields
        // "null", so the guide texts are hidden.
        if (arguments != null) screenTypeId = requireArguments().getString(
            "SCREEN_TYPE_ID",
        ).toString()
        if (screenTypeId == "register") {
            binding?.tvGuide1?.visibility = View.VISIBLE
            binding?.tvGuide2?.visibility = View.VISIBLE
        } else {
            binding?.tvGuide1?.visibility = View.GONE
            binding?.tvGuide2?.visibility = View.GONE
        }
        resetEnterPinCodeStartView()

        binding?.keyboardOtpView?.setKeyboardOTPListener(object : KeyboardOTPListener {
            override fun onNumberClicked(number: Int, pinOTP: String) {
                // The length of the first entry decides the target. Once it holds four digits, the
                // keypad has been reset, so a following "7" becomes pinOTPEndString = "7".
                if (pinOTPStartString.length == MAX_LENGTH_PIN_CODE) {
                    pinOTPEndString = pinOTP
                    updateUIPinCodeEndView()
                } else {
                    pinOTPStartString = pinOTP
                    updateUIPinCodeStartView()
                }
            }

            override fun onClearButtonClicked(pinOTP: String) {
                if (pinOTPStartString.length == MAX_LENGTH_PIN_CODE) {
                    pinOTPEndString = pinOTP
                    updateUIPinCodeEndView()
                } else {
                    pinOTPStartString = pinOTP
                    updateUIPinCodeStartView()
                }
            }

        })
        binding?.toolbarView?.setOnToolbarClickActionListener(object:
            ToolbarListener{
            override fun onLeftAuxClick() {
                onBackPressed()
            }

            override fun onRightAuxClick() {
            }
        })
    }

    private fun updateUIPinCodeEndView() {
        binding?.tvWarningPinCode?.visibility = View.INVISIBLE
        binding?.pinCodeRoundView?.setPinCodeFullBackground(pinOTPEndString.length)
        // Compares only after four digits. For example, "1234" then "1234" pushes step 2, while
        // "1234" then "1243" shows the warning.
        if (pinOTPEndString.length == MAX_LENGTH_PIN_CODE) {
            handler.postDelayed({
                if (pinOTPStartString == pinOTPEndString) {
                    val bundle = Bundle()
                    bundle.putString(PIN_CODE_SMART_OTP, pinOTPEndString)
                    bundle.putString("SCREEN_TYPE_ID", screenTypeId)
                    bundle.putBoolean("KEY_FROM_WALLET", isFromWallet)
                    FragmentUtils.pushFragment(
                        this@RegisterSOTPStep1Fragment.activity,
                        R.id.host_frame,
                        RegisterSOTPStep2Fragment.newInstance(),
                        bundle,
                        true
                    )
                } else {
                    binding?.tvWarningPinCode?.visibility = View.VISIBLE
                    // Only the keypad and dots are cleared, so the first PIN stays at four digits
                    // and the next digits again fill the second entry.
                    resetUIEnterPinCode()
                }
            }, DELAY)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUIPinCodeStartView() {
        binding?.tvWarningPinCode?.visibility = View.INVISIBLE
        binding?.pinCodeRoundView?.setPinCodeFullBackground(pinOTPStartString.length)

        if (pinOTPStartString.length == MAX_LENGTH_PIN_CODE) {
            // The delay lets the fourth dot appear before the keypad resets and the title asks for
            // confirmation.
            handler.postDelayed({
                resetUIEnterPinCode()
                pinOTPEndString = ""
                binding?.tvTitleSettingPinCode?.text = getString(R.string.otp_guide_2)
            }, DELAY)
        }
    }

    /**
     * Clears both stored entries, so typing restarts in the first entry.
     */
    private fun resetEnterPinCodeStartView() {
        pinOTPStartString = ""
        pinOTPEndString = ""
        binding?.tvWarningPinCode?.visibility = View.INVISIBLE
        binding?.tvTitleSettingPinCode?.text = getString(R.string.otp_guide)
        resetUIEnterPinCode()
    }

    /**
     * Resets the keypad's digit string and all dots but leaves both stored PIN strings untouched.
     */
    private fun resetUIEnterPinCode() {
        binding?.keyboardOtpView?.resetPinOTPNumber()
        binding?.pinCodeRoundView?.setPinCodeFullBackground(0)
    }
}
