/*
 * Runs the second step of Smart OTP registration: it takes a PIN from the fragment arguments, asks
 * the server to send an OTP, counts down a three-minute window, and registers once the user fills
 * in the OTP view. doViewCreated reads the arguments, wires the OTP view and toolbar, loads the
 * user's phone number, then calls getOtp. A successful getOtp starts the timer and saves an expiry
 * under KEY_SAVE_TIME_OTP, which the completion listener checks before registerSmartOTP runs. The
 * isFromWallet flag chooses SOtpService or SOtpFancyService for both the OTP request and the
 * registration call. isSuccessRegister and errorOTP carry state between the network callbacks, the
 * timer and the input listeners.
 */
package vn.bradenex.sotp.register.step2

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.common.base.factory.DialogFactory
import com.bradenex.common.base.fragment.BaseFragment
import com.bradenex.common.gui.event.SingleClickListener
import com.bradenex.internal.logger.LogUtils
import com.bradenex.model.remote.BaseRemoteObject

import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.repository.local.auth.remote.AppType
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.repository.local.auth.token.AuthenServiceImp
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.R
import vn.bradenex.sotp.auth.model.EpayUserProfileDto
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment
import vn.bradenex.sotp.databinding.FragmentRegisterSotpStep2Binding
import vn.bradenex.sotp.register.dialog.OverTimeOTPDialog
import vn.bradenex.sotp.register.dialog.SuccessSmartOTPDialog
import vn.bradenex.sotp.service.SOtpFancyService
import vn.bradenex.sotp.service.SOtpService
import vn.bradenex.sotp.view.ToolbarListener

/**
 * Layout comes from getIdLayout and setup runs in doViewCreated; binding is nullable, so every
 * view access here goes through safe calls.
 */
class RegisterSOTPStep2Fragment : BaseFragment<RegisterSOTPStep2ViewModel, FragmentRegisterSotpStep2Binding>() {
    /**
     * Holds the timer started most recently; each successful OTP request assigns a new one here,
     * and onDestroyView cancels the one it holds.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * An empty value makes doViewCreated leave the screen. The PIN is used for key generation
     * before the request, but it is saved only after a successful registration.
     */
    private var pinCodeSmartOtpString = ""
    /**
     * Only the exact value "register" shows the two guide texts.
     */
    private var screenTypeId = "register"
    /**
     * Set after the server rejects the entered OTP; the next edit of the OTP view clears the error
     * UI and resets this flag.
     */
    private var errorOTP: Boolean = false
    /**
     * Starts empty, so the first masked label in doViewCreated shows an empty number until
     * getUserProfile fills it in.
     */
    private var phoneNumber = ""
    /**
     * Set once registration succeeds, which stops the timer's onFinish from showing the overtime
     * dialog.
     */
    private var isSuccessRegister = false
    /**
     * Defaults to true when the argument is absent; true sends the network calls to SOtpService
     * and false sends them to SOtpFancyService.
     */
    private var isFromWallet = true
    /**
     * Main-thread handler used only for the delayed keyboard display after an OTP is sent.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getIdLayout(): Int {
        return R.layout.fragment_register_sotp_step2
    }

    override fun doViewCreated(view: View?) {
        // getString can return null for SCREEN_TYPE_ID; the string template turns that into the
        // text "null", which hides the guides.
        if (arguments != null) {
            pinCodeSmartOtpString = requireArguments().getString("PIN_CODE_SMART_OTP") ?: ""
            screenTypeId = "${requireArguments().getString("SCREEN_TYPE_ID")}"
            isFromWallet = requireArguments().getBoolean(KEY_FROM_WALLET, true)
        }
        // Without a PIN no keys can be derived, so the screen backs out before any listener or
        // request is set up.
        if (pinCodeSmartOtpString.isEmpty()) {
            onBackPressed()
            return
        }

        if (screenTypeId == "register") {
            binding?.tvGuide1?.visibility = View.VISIBLE
            binding?.tvGuide2?.visibility = View.VISIBLE
        } else {
            binding?.tvGuide1?.visibility = View.GONE
            binding?.tvGuide2?.visibility = View.GONE
        }
        binding?.tvMessagePhone?.text = getString(R.string.otp_guide_enter_pin, hiddenPhoneNumber(phoneNumber))
        // Fires when every OTP box is filled. The stored expiry is checked first, so this listener
        // never sends an OTP older than its three-minute window and offers a resend instead.
        binding?.otpView?.setOnCompleteListener {
            if (!GHTKSharePreferences.isTimeOTPExpire(KEY_SAVE_TIME_OTP)) {
                registerSmartOTP(it)
            } else {
                val dialog = OverTimeOTPDialog()
                showDialogFragment(dialog)
                dialog.setOnResendOTPListener {
                    binding?.otpView?.setText("")
                    resendOTP()
                }
            }
        }

        // Runs on every edit but only does work on the first edit after a rejected OTP.
        binding?.otpView?.setOnChangeListener {
            if (errorOTP) {
                binding?.otpView?.resetUIOtpEditText()
                binding?.tvWarningWrongOTP?.visibility = View.GONE
                errorOTP = false
            }
        }

        binding?.toolbarView?.setOnToolbarClickActionListener(object : ToolbarListener {
            override fun onLeftAuxClick() {
                this@RegisterSOTPStep2Fragment.onBackPressed()
            }

            override fun onRightAuxClick() {
            }
        })
        // Reset on each view creation so the timeout dialog can show again for this view.
        isSuccessRegister = false
        getUserProfile()
        getOtp()
    }

    private fun getUserProfile() {
        // For the C2C shop app type, the user id and phone come from saved shop data with no
        // network call. Other app types fetch the profile remotely behind the loading view.
        if (AuthenServiceImp.getInstance() != null && AuthenServiceImp.getInstance().appType == AppType.APP_SHOP_C2C) {
            SOtpSharePreferences.putString("PREF_KEY_SOTP_USER_ID", GHTKSharePreferences.getShopCode())
            Log.d("TAG", "getUserProfile: ${GHTKSharePreferences.getShopCode()}")
            phoneNumber = GHTKSharePreferences.getShopPhone()
            binding?.tvMessagePhone?.text = getString(R.string.otp_guide_enter_pin, hiddenPhoneNumber(phoneNumber))
        } else {
            showLoadingView()
            SOtpService.getUserProfile(object : OnLoadDataCompleted<EpayUserProfileDto> {
                override fun onFinish(model: EpayUserProfileDto?) {
                    hideLoadingView()
                    Log.e("@@@@@@", "User Id: ${model?.data?.id}")
                    Log.e("@@@@@@", "Phone: ${model?.data?.mobile}")
                    // Saves the id, reference user id and phone in SOtpSharePreferences; a missing
                    // id or reference id is stored as an empty string.
                    phoneNumber = model?.data!!.mobile
                    SOtpSharePreferences.putString("PREF_KEY_SOTP_USER_ID", model.data?.id?.toString() ?: "")
                    SOtpSharePreferences.putString("PREF_KEY_SOTP_REAL_USER_ID", model.data?.refUserId?.toString() ?: "")
                    SOtpSharePreferences.putString("PREF_KEY_SOTP_USER_PHONE", model.data?.mobile ?: "")
                    binding?.tvMessagePhone?.text = getString(R.string.otp_guide_enter_pin, hiddenPhoneNumber(phoneNumber))
                }

                override fun onError(errorCode: Int, message: String?) {
                    hideLoadingView()
                    showErrorMessage(message, null)
                }
            })
        }
    }

    private fun registerSmartOTP(code: String) {
        // A call that arrives while SingleClickListener reports clicks as disabled is dropped
        // without showing loading.
        if (!SingleClickListener.isEnableClick()) {
            return
        }
        showLoadingView()
        // Saving the seed key must succeed before anything else. On failure NativeLib.clearSOtp is
        // called and no request is sent.
        if (!NativeLib.saveSeedKey()) {
            hideLoadingView()
            showErrorMessage("Đã có lỗi xảy ra trong quá trình đăng ký, vui lòng thử lại!", null)
            NativeLib.clearSOtp()
            return
        }
        // The share key is derived from the PIN before the request, while the PIN itself is stored
        // only in the success callback.
        NativeLib.genASaveShareKey(requireActivity().applicationContext, pinCodeSmartOtpString)

        // The same random key is sent twice: once as is and once after passing through
        // NativeLib.genSOTP.
        val keyRandom = NativeLib.genRandomKey()
        // The app label is looked up once and cached. If the package is not found, the exception
        // is only logged and the preference stays empty, so the lookup runs again on the next
        // registration.
        if (TextUtils.isEmpty(SOtpSharePreferences.getString("PREF_KEY_SOTP_APP_NAME"))) {
            val pm = requireActivity().packageManager
            try {
                val info = pm.getApplicationInfo(requireActivity().applicationInfo.packageName, 0)
                SOtpSharePreferences.putString("PREF_KEY_SOTP_APP_NAME", pm.getApplicationLabel(info) as String)
            } catch (e: PackageManager.NameNotFoundException) {
                LogUtils.e("" + e)
            }
        }
        // Both branches pass the same arguments and handle results the same way; only the service
        // object differs.
        if (!isFromWallet) {
            SOtpFancyService.registerSmartOtp(DeviceAppFactory.getDeviceID(requireActivity()), NativeLib.getData(NativeLib.preKey2()), "1.0", NativeLib.genSOTP(keyRandom), keyRandom, DEVICE_OS, Build.VERSION.SDK_INT.toString(), DeviceAppFactory.getDeviceName(), code, object : OnLoadDataCompleted<BaseRemoteObject> {
                override fun onFinish(model: BaseRemoteObject?) {
                    hideLoadingView()
                    // A null model or isSuccess false only hides the loading view, which leaves
                    // the user on the OTP screen.
                    if (model?.isSuccess == true) {
                        isSuccessRegister = true
                        // Writes 5 under the keyMax key of a fresh ChangeSmartOTPFragment
                        // instance. It then saves the PIN, notifies local receivers with
                        // ACTION_INTENT_REGISTER_SUCCESS, and closes the activity once the success
                        // dialog is dismissed.
                        SOtpSharePreferences.putLong(ChangeSmartOTPFragment.newInstance().keyMax, 5)
                        NativeLib.savePin(pinCodeSmartOtpString)
                        val dialog = SuccessSmartOTPDialog.newInstance(getString(R.string.otp_success_1, DeviceAppFactory.getDeviceName().toString()))
                        showDialogFragment(dialog)
                        val mIntent = Intent(ACTION_INTENT_REGISTER_SUCCESS)
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(mIntent)
                        dialog.setOnDismissListener {
                            requireActivity().finish()
                        }
                    }
                }

                override fun onError(errorCode: Int, message: String?) {
                    hideLoadingView()
                    // If the server message contains the invalid-OTP text, the view is marked
                    // wrong with no dialog so the user can retype. Any other message gets a
                    // retry/cancel dialog. Retry repeats the whole registration with the same
                    // code, including the NativeLib key steps. Cancel closes the activity only
                    // when the message contains the temporary-lock text.
                    if (message!!.contains("Mã OTP không hợp lệ")) {
                        errorOTP = true
                        binding?.otpView?.updateUIErrorOTP()
                        binding?.tvWarningWrongOTP?.visibility = View.VISIBLE
                    } else {
                        DialogFactory.showConfirmDialog(requireActivity(), "Thông báo", message, "Thử lại", "Hủy", { _, _ ->
                            registerSmartOTP(code)
                        }, { _, _ ->
                            if (message.contains("Tạm thời bị khóa")) {
                                requireActivity().finish()
                            }
                        })
                    }
                }
            })
        } else {
            SOtpService.registerSmartOtp(DeviceAppFactory.getDeviceID(requireActivity()), NativeLib.getData(NativeLib.preKey2()), "1.0", NativeLib.genSOTP(keyRandom), keyRandom, DEVICE_OS, Build.VERSION.SDK_INT.toString(), DeviceAppFactory.getDeviceName(), code, object : OnLoadDataCompleted<BaseRemoteObject> {
                override fun onFinish(model: BaseRemoteObject?) {
                    hideLoadingView()
                    // Same success sequence as the SOtpFancyService branch: flag, counter value,
                    // PIN save, broadcast, then finish on dismiss.
                    if (model?.isSuccess == true) {
                        isSuccessRegister = true
                        SOtpSharePreferences.putLong(ChangeSmartOTPFragment.newInstance().keyMax, 5)
                        NativeLib.savePin(pinCodeSmartOtpString)
                        val dialog = SuccessSmartOTPDialog.newInstance(getString(R.string.otp_success_1, DeviceAppFactory.getDeviceName().toString()))
                        showDialogFragment(dialog)
                        val mIntent = Intent(ACTION_INTENT_REGISTER_SUCCESS)
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(mIntent)
                        dialog.setOnDismissListener {
                            requireActivity().finish()
                        }
                    }
                }

                override fun onError(errorCode: Int, message: String?) {
                    hideLoadingView()
                    if (message!!.contains("Mã OTP không hợp lệ")) {
                        errorOTP = true
                        binding?.otpView?.updateUIErrorOTP()
                        binding?.tvWarningWrongOTP?.visibility = View.VISIBLE
                    } else {
                        DialogFactory.showConfirmDialog(requireActivity(), "Thông báo", message, "Thử lại", "Hủy", { _, _ ->
                            registerSmartOTP(code)
                        }, { _, _ ->
                            if (message.contains("Tạm thời bị khóa")) {
                                requireActivity().finish()
                            }
                        })
                    }
                }
            })
        }
    }

    private fun startCountDownTimer() {
        // Shows the full three minutes before the first tick arrives.
        updateUITimeLeft("3 phút")
        countDownTimer = object : CountDownTimer(INITIAL_COUNT_DOWN.toLong(), COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates the time. For example, 125000 ms gives minutes
                // 125000/1000/60 = 2 and seconds 125 − 120 = 5, shown as "2 phút 5 giây". A tick
                // at 179990 ms gives 179 s, which is 2 min 59 s.
                val minutes = millisUntilFinished / COUNT_DOWN_INTERVAL / 60
                val seconds = millisUntilFinished / COUNT_DOWN_INTERVAL - minutes * 60
                updateUITimeLeft("$minutes phút $seconds giây")
            }

            // The overtime dialog appears only when registration has not succeeded. Its resend
            // clears the input and requests a new OTP, and a successful send starts a new timer.
            override fun onFinish() {
                if (!isSuccessRegister) {
                    val dialog = OverTimeOTPDialog()
                    showDialogFragment(dialog)
                    dialog.setOnResendOTPListener {
                        binding?.otpView?.setText("")
                        resendOTP()
                    }
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * The toast appears right away, before the OTP request returns.
     */
    private fun resendOTP() {
        getOtp()
        showToast()
    }

    private fun showToast() {
        Toast.makeText(requireActivity(), "Gửi lại OTP thành công", Toast.LENGTH_SHORT).show()
    }

    /**
     * Only a successful send starts the timer and saves a new expiry; a failed request leaves the
     * saved expiry untouched.
     */
    private fun getOtp() {
        showLoadingView()
        if (!isFromWallet) {
            SOtpFancyService.withdrawSendOTP(object : OnLoadDataCompleted<BaseRemoteObject?> {
                override fun onFinish(model: BaseRemoteObject?) {
                    hideLoadingView()
                    startCountDownTimer()
                    GHTKSharePreferences.saveTimeExpireOfOTP(KEY_SAVE_TIME_OTP, (INITIAL_COUNT_DOWN).toLong())
                    // Pending keyboard posts are removed first, so repeated sends leave at most
                    // one delayed showKeyBroad call queued.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        showKeyBroad(binding?.otpView)
                    }, DELAY.toLong())
                }

                override fun onError(errorCode: Int, message: String?) {
                    hideLoadingView()
                    // Retry clears the input and goes through resendOTP, which also shows the
                    // resend toast; cancel leaves the screen.
                    DialogFactory.showConfirmDialog(requireActivity(), "Thông báo", message, "Thử lại", "Hủy", { _, _ ->
                        binding?.otpView?.setText("")
                        resendOTP()
                    }, { _, _ ->
                        onBackPressed()
                    })
                }
            })
        } else {
            SOtpService.withdrawSendOTP(object : OnLoadDataCompleted<BaseRemoteObject?> {
                override fun onFinish(model: BaseRemoteObject?) {
                    hideLoadingView()
                    startCountDownTimer()
                    GHTKSharePreferences.saveTimeExpireOfOTP(KEY_SAVE_TIME_OTP, (INITIAL_COUNT_DOWN).toLong())
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        showKeyBroad(binding?.otpView)
                    }, DELAY.toLong())
                }

                override fun onError(errorCode: Int, message: String?) {
                    hideLoadingView()
                    DialogFactory.showConfirmDialog(requireActivity(), "Thông báo", message, "Thử lại", "Hủy", { _, _ ->
                        binding?.otpView?.setText("")
                        resendOTP()
                    }, { _, _ ->
                        onBackPressed()
                    })
                }
            })
        }
    }

    /**
     * Normalizes the number to a leading 0, then masks its middle. For example, "+84912345678"
     * loses the "+" and becomes "84912345678", and its "84" head is replaced to give "0912345678".
     * "912345678" does not start with 84 or 0, so it becomes "0912345678". Values of two
     * characters or fewer skip normalization.
     */
    private fun hiddenPhoneNumber(phone: String?): String? {
        var mPhoneNumber = phone
        if (mPhoneNumber != null && mPhoneNumber.length > 2) {
            // đổi mã +84 thành 0
            if (mPhoneNumber.contains("+")) {
                mPhoneNumber = mPhoneNumber.replace("+", "")
            }
            val phoneNumberHead: String = mPhoneNumber.substring(0, 2)
            if (phoneNumberHead == "84") {
                val phone1: String = mPhoneNumber.substring(2, mPhoneNumber.length)
                mPhoneNumber = "0$phone1"
            } else if (mPhoneNumber.substring(0, 1) != "0") {
                mPhoneNumber = "0$mPhoneNumber"
            }
        }
        // Keeps all but the last 7 characters as the head and the last 4 as the tail, so 3 digits
        // become "***". For example, "0912345678" has length 10, giving head "091", tail "5678"
        // and the result "091***5678". Numbers shorter than 10 characters are returned unmasked.
        if (mPhoneNumber!!.length >= 10) {
            val phoneNumberHead: String = mPhoneNumber.substring(0, mPhoneNumber.length - 7)
            val phone1: String = mPhoneNumber.substring(mPhoneNumber.length - 4, mPhoneNumber.length)
            mPhoneNumber = "${phoneNumberHead}***${phone1}"
        }
        return mPhoneNumber
    }

    private fun updateUITimeLeft(timeLeftString: String?) {
        val content = getString(R.string.otp_message_time_left, timeLeftString)
        val spannedText: Spannable = SpannableString(content)
        // Colors the first occurrence of the time text inside the formatted resource string; if
        // the string does not contain it, the text is shown without color.
        val indexTimeLeft = content.indexOf(timeLeftString!!)
        if (indexTimeLeft >= 0) {
            val colorSpan = ForegroundColorSpan(Color.parseColor("#01904a"))
            spannedText.setSpan(colorSpan, indexTimeLeft, indexTimeLeft + timeLeftString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding?.tvTimeLeft?.text = spannedText
    }

    override fun onDestroyView() {
        // Cancelling here stops further ticks and the timeout dialog once the view is gone.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * 180000 ms; the same value is both the timer length and the expiry saved for the OTP.
         */
        private const val INITIAL_COUNT_DOWN = 3 * 60 * 1000 // 3p
        /**
         * Also used as the milliseconds-to-seconds divisor in onTick.
         */
        private const val COUNT_DOWN_INTERVAL = 1000L
        const val DEVICE_OS = "android"
        const val DELAY = 500
        private const val KEY_SAVE_TIME_OTP = "KEY_SAVE_TIME_OTP"
        private const val KEY_FROM_WALLET = "KEY_FROM_WALLET"
        const val ACTION_INTENT_REGISTER_SUCCESS = "ACTION_INTENT_REGISTER_SUCCESS"

        /**
         * Sets no arguments, so the caller must add PIN_CODE_SMART_OTP (and optionally
         * SCREEN_TYPE_ID and KEY_FROM_WALLET) before the view is created, or the fragment backs
         * out at once.
         */
        @JvmStatic
        fun newInstance(): RegisterSOTPStep2Fragment {
            return RegisterSOTPStep2Fragment()
        }
    }
}
