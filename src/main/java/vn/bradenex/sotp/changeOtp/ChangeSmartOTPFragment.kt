/*
 * Runs a PIN change for SmartOTP in three keypad stages: confirm the current PIN, enter a new one,
 * then repeat it. Each keystroke goes to the first stage whose buffer is not yet four digits long.
 * Each full entry is checked on the main thread after a short delay. On entry, the screen checks
 * registration status with one of two backends, chosen by isFromWallet. A confirmed new PIN is
 * sent to the same backend, and it is stored locally only after the server reports success. Wrong
 * current PINs lower a per-user attempt counter kept in SOtpSharePreferences, and outcomes are
 * also announced through local broadcasts.
 */
package vn.bradenex.sotp.changeOtp

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.common.base.factory.DialogFactory
import com.bradenex.common.base.fragment.BaseFragment
import com.bradenex.internal.logger.LogUtils
import com.bradenex.model.remote.BaseRemoteObject
import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.R
import vn.bradenex.sotp.auth.model.EpayStatusData
import vn.bradenex.sotp.databinding.FragmentChangeSmartOtpBinding
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity
import vn.bradenex.sotp.register.dialog.SuccessSmartOTPDialog
import vn.bradenex.sotp.service.SOtpFancyService
import vn.bradenex.sotp.service.SOtpService
import vn.bradenex.sotp.view.KeyboardOTPListener
import vn.bradenex.sotp.view.ToolbarListener

/**
 * Holds its state in three string buffers and one backend flag, and relies on the keyboard view to
 * report the full current input on each key press.
 */
class ChangeSmartOTPFragment :
    BaseFragment<ChangeSmartOTPViewModel, FragmentChangeSmartOtpBinding>() {
    /**
     * Buffer for the current PIN. It is emptied after a wrong entry, which sends later keystrokes
     * back to this stage.
     */
    private var pinOTPCurrentString = ""
    /**
     * New PIN, first entry. Once it is four long, keystrokes go to the confirmation buffer.
     */
    private var pinOTPNewStartString = ""
    private var pinOTPNewEndString = ""
    /**
     * True selects SOtpService and false selects SOtpFancyService. It is also forwarded to
     * SOTPFlowRegisterActivity whenever that screen is opened.
     */
    private var isFromWallet = true

    /**
     * Main-thread handler for the delayed checks after a fourth digit. Its pending tasks are
     * dropped in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Preference key holding the remaining PIN attempts of the current user
    val keyMax: String
        get() = SOtpSharePreferences.getString("PREF_KEY_SOTP_USER_ID") + "KEY_SAVE_MAX_NUMBER_ENTER_PIN_CODE"

    override fun getIdLayout(): Int =
        R.layout.fragment_change_smart_otp

    /**
     * Sets up the toolbar, the forgot-PIN action and the keypad routing, and only then starts the
     * backend status check.
     */
    override fun doViewCreated(view: View) {
        // An empty stored PIN value shows a notice and calls onBackPressed. The function does not
        // return here, so the listeners and verifyStatusSmartOTP below still run.
        if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
            showPopupMessage(
                "Thông báo",
                "Bạn chưa đăng ký SmartOTP, vui lòng đăng ký nhé",
                null
            )
            onBackPressed()
        }
        // Without arguments, or without the key, the wallet backend stays selected (true).
        arguments?.let { bundle ->
            isFromWallet = bundle.getBoolean(KEY_FROM_WALLET, true)
        }
        binding?.tvForgotPinCode?.visibility = View.VISIBLE
        resetEnterPinCodeView()
        binding?.toolbarView?.setOnToolbarClickActionListener(object : ToolbarListener {
            override fun onLeftAuxClick() {
                onBackPressed()
            }

            override fun onRightAuxClick() = Unit
        })
        // Forgot PIN asks for confirmation first. Shop-type users get a local broadcast. Everyone
        // else is sent to the register flow with SCREEN_TYPE_ID "change", and the hosting activity
        // is finished.
        binding?.tvForgotPinCode?.setOnClickListener {
            DialogFactory.showConfirmDialog(requireActivity(),
                "Thông báo",
                getString(R.string.change_message_waring_pin),
                "Đồng ý",
                "Hủy",
                { _: DialogInterface?, _: Int ->
                    val shop = GHTKSharePreferences.isShopType()
                    if (shop) {
                        val intent =
                            Intent(ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET)
                        LocalBroadcastManager.getInstance(requireActivity())
                            .sendBroadcast(intent)
                    } else {
                        val intent =
                            Intent(requireContext(), SOTPFlowRegisterActivity::class.java)
                        intent.putExtra(KEY_FROM_WALLET, isFromWallet)
                        intent.putExtra(
                            "SCREEN_TYPE_ID",
                            "change"
                        )
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }) { _, _ -> }
        }
        // pinOTP is the keyboard's whole current input, not the single digit. Example: with the
        // current PIN "1234" done and the new start holding "56", pressing 7 gives "567", which
        // replaces the new-start buffer.
        binding?.keyboardOtpView?.setKeyboardOTPListener(object : KeyboardOTPListener {
            override fun onNumberClicked(
                number: Int,
                pinOTP: String
            ) {
                if (pinOTPCurrentString.length == 4) {
                    if (pinOTPNewStartString.length == 4) {
                        pinOTPNewEndString = pinOTP
                        updateUIPinCodeEndView()
                    } else {
                        pinOTPNewStartString = pinOTP
                        updateUIPinCodeStartView()
                    }
                } else {
                    pinOTPCurrentString = pinOTP
                    updateUIPinCodeCurrentView()
                }
            }

            // Clear uses the same routing as a digit press, so deleting edits the stage the user
            // is in. A stage that is already four long is never reopened by a delete.
            override fun onClearButtonClicked(pinOTP: String) {
                if (pinOTPCurrentString.length == 4) {
                    if (pinOTPNewStartString.length == 4) {
                        pinOTPNewEndString = pinOTP
                        updateUIPinCodeEndView()
                    } else {
                        pinOTPNewStartString = pinOTP
                        updateUIPinCodeStartView()
                    }
                } else {
                    pinOTPCurrentString = pinOTP
                    updateUIPinCodeCurrentView()
                }
            }
        })
        verifyStatusSmartOTP()
    }

    /**
     * Users who are not registered (per NativeLib.isRegisterSOtp) are sent to the register flow
     * and returned from early. Everyone else gets a fresh random key and a SOTP derived from it,
     * then a status call. Any result that counts as inactive goes to handleInactiveStatus.
     */
    private fun verifyStatusSmartOTP() {
        if (!NativeLib.isRegisterSOtp()) {
            val intent = Intent(requireContext(), SOTPFlowRegisterActivity::class.java)
            intent.putExtra(KEY_FROM_WALLET, this@ChangeSmartOTPFragment.isFromWallet)
            intent.putExtra(
                "SCREEN_TYPE_ID",
                "register"
            )
            startActivity(intent)
            this@ChangeSmartOTPFragment.requireActivity().finish()
            return
        }
        showLoadingView()
        // The app label is looked up only when no name is saved yet. If the lookup fails, the
        // failure is just logged and the preference stays empty, so the next call tries again.
        if (TextUtils.isEmpty(
                SOtpSharePreferences.getString("PREF_KEY_SOTP_APP_NAME")
            )
        ) {
            val packageManager = requireActivity().packageManager
            try {
                val applicationInfo = packageManager.getApplicationInfo(
                    requireActivity().applicationInfo.packageName, 0
                )
                val name = packageManager.getApplicationLabel(applicationInfo) as String
                SOtpSharePreferences.putString("PREF_KEY_SOTP_APP_NAME", name)
            } catch (ex: PackageManager.NameNotFoundException) {
                LogUtils.e(ex.toString())
            }
        }
        // A new key is generated on every call. Only the non-wallet service receives priKey along
        // with the SOTP.
        val priKey = NativeLib.genRandomKey()
        val sotp = NativeLib.genSOTP(priKey)

        if (!isFromWallet) {
            SOtpFancyService.verifySmartOtp(DeviceAppFactory.getDeviceID(requireActivity()),
                "1.0",
                priKey,
                sotp,
                object : OnLoadDataCompleted<EpayStatusData?> {
                    override fun onFinish(result: EpayStatusData?) {
                        hideLoadingView()
                        // A null result, or isSuccess not true, just hides the loading view and
                        // leaves the screen usable.
                        result?.let { data ->
                            if (data.isSuccess == true) {
                                // In this branch the account counts as inactive when data is
                                // missing or its activeAt is empty. A non-empty activeAt means
                                // active.
                                if (data.data != null) {
                                    val status = data.data?.activeAt
                                    if (status!!.isEmpty()) {
                                        handleInactiveStatus(getString(R.string.message_waring_pin))
                                    }
                                } else {
                                    handleInactiveStatus(getString(R.string.message_waring_pin))
                                }
                            }
                        }
                    }

                    override fun onError(errorCode: Int, message: String?) {
                        hideLoadingView()

                        // Every error from this backend is treated as inactive, whatever the error
                        // code.
                        handleInactiveStatus(message)
                    }
                })
        } else {
            SOtpService.verifySmartOtp(
                DeviceAppFactory.getDeviceID(requireActivity()),
                "1.0",
                object : OnLoadDataCompleted<EpayStatusData> {
                    override fun onFinish(result: EpayStatusData?) {
                        hideLoadingView()
                        result?.let { data ->
                            if (data.isSuccess == true) {
                                // The wallet backend counts as active only when status equals
                                // exactly "active".
                                if (data.data.status != "active") {
                                    handleInactiveStatus(getString(R.string.message_waring_pin))
                                }
                            }
                        }
                    }

                    override fun onError(errorCode: Int, message: String?) {
                        hideLoadingView()

                        // Only 404 counts as inactive. Other errors offer a retry, which re-runs
                        // the whole check with a new key, or a cancel that finishes the activity.
                        if (errorCode == 404) {
                            handleInactiveStatus(message)
                        } else {
                            DialogFactory.showConfirmDialog(
                                requireActivity(),
                                "Thông báo",
                                message,
                                "Thử lại",
                                "Hủy",
                                { _, _ ->
                                    verifyStatusSmartOTP()
                                }) { _, _ ->
                                requireActivity().finish()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Broadcasts the verify error and clears the local SmartOTP data before showing the dialog.
     * The local data is therefore gone whatever the user picks. "Register" opens the register flow
     * with SCREEN_TYPE_ID "register". The cancel action and the trailing lambda both finish the
     * activity.
     */
    private fun handleInactiveStatus(message: String?) {
        val intent =
            Intent(ACTION_INTENT_ERROR_VERIFY_SMART_OTP)
        LocalBroadcastManager.getInstance(this@ChangeSmartOTPFragment.requireActivity())
            .sendBroadcast(intent)
        NativeLib.clearSOtp()
        DialogFactory.showConfirmDialog(requireActivity(),
            "Thông báo",
            message,
            "Đăng kí",
            "Hủy",
            { _, _ ->
                val intent =
                    Intent(requireContext(), SOTPFlowRegisterActivity::class.java)
                intent.putExtra(
                    KEY_FROM_WALLET,
                    this@ChangeSmartOTPFragment.isFromWallet
                )
                intent.putExtra(
                    "SCREEN_TYPE_ID",
                    "register"
                )
                startActivity(intent)
            }, { _, _ ->
                requireActivity().finish()
            }) {
            requireActivity().finish()
        }
    }

    /**
     * Dropping queued delayed checks stops them from reaching the binding or the activity after
     * the view is gone.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Fills the dots for the first new-PIN entry. At four digits, after DELAY, it clears the
     * keyboard and dots, empties the confirmation buffer and shows the repeat-PIN guide.
     */
    private fun updateUIPinCodeStartView() {
        binding?.tvWarningPinCode?.visibility = View.INVISIBLE
        binding?.pinCodeRoundView?.setPinCodeFullBackground(pinOTPNewStartString.length)
        if (pinOTPNewStartString.length == 4) {
            handler.postDelayed({
                resetUIEnterPinCode()
                pinOTPNewEndString = ""
                binding?.tvTitleSettingPinCode?.text = getString(R.string.change_guide_3)
            }, DELAY)
            binding?.tvForgotPinCode?.visibility = View.INVISIBLE
        }
    }

    /**
     * At four confirmation digits, after DELAY, a match submits the new PIN. A mismatch shows an
     * error and resets the keyboard only. The stale confirmation is then replaced by the next
     * keystroke, because the keyboard input starts over.
     */
    private fun updateUIPinCodeEndView() {
        binding?.tvWarningPinCode?.visibility = View.INVISIBLE
        binding?.pinCodeRoundView?.setPinCodeFullBackground(pinOTPNewEndString.length)
        if (pinOTPNewEndString.length == 4) {
            handler.postDelayed({
                if (pinOTPNewEndString == pinOTPNewStartString) {
                    changePinSmartOTP(pinOTPNewEndString)
                } else {
                    binding?.tvWarningPinCode?.visibility = View.VISIBLE
                    binding?.tvWarningPinCode?.text = getString(R.string.otp_error_pin_code)
                    resetUIEnterPinCode()
                }
            }, DELAY)
            binding?.tvForgotPinCode?.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds a new random key, a SOTP from it, and a temporary share key from the new PIN. It
     * sends these with NativeLib.genSOTPTemp(privateKey, shareKeyTemp). The PIN and share key are
     * saved locally, and the attempt counter reset to MAX_NUMBER_ENTER_PIN_CODE, only on a
     * successful response.
     */
    private fun changePinSmartOTP(pinCodeNew: String) {
        showLoadingView()
        val privateKey = NativeLib.genRandomKey()
        val sotp = NativeLib.genSOTP(privateKey)
        val shareKeyTemp =
            NativeLib.genShareKeyTemp(requireActivity().applicationContext, pinCodeNew)

        if (TextUtils.isEmpty(
                SOtpSharePreferences.getString("PREF_KEY_SOTP_APP_NAME")
            )
        ) {
            val packageManager = requireActivity().packageManager
            try {
                val applicationInfo = packageManager.getApplicationInfo(
                    requireActivity().applicationInfo.packageName, 0
                )
                val name = packageManager.getApplicationLabel(applicationInfo) as String
                SOtpSharePreferences.putString("PREF_KEY_SOTP_APP_NAME", name)
            } catch (ex: PackageManager.NameNotFoundException) {
                LogUtils.e(ex.toString())
            }
        }
        // Both branches handle results the same way. Only the non-wallet service also receives the
        // device ID.
        if (!isFromWallet) {
            SOtpFancyService.changeSmartOtp(
                DeviceAppFactory.getDeviceID(requireActivity()),
                sotp,
                "1.0",
                NativeLib.genSOTPTemp(privateKey, shareKeyTemp),
                shareKeyTemp,
                privateKey,
                object : OnLoadDataCompleted<BaseRemoteObject> {
                    override fun onFinish(result: BaseRemoteObject?) {
                        hideLoadingView()
                        result?.let {
                            if (it.isSuccess == true) {
                                SOtpSharePreferences.putLong(keyMax, MAX_NUMBER_ENTER_PIN_CODE)
                                NativeLib.savePin(pinCodeNew)
                                NativeLib.overwriteShareKey(shareKeyTemp)
                                // The activity finishes when the success dialog is dismissed, not
                                // when it is shown.
                                val dialog = SuccessSmartOTPDialog.newInstance(
                                    getString(
                                        R.string.change_pin_code_success,
                                        DeviceAppFactory.getDeviceName().toString()
                                    )
                                )
                                showDialogFragment(dialog)
                                val intent =
                                    Intent(
                                        ACTION_INTENT_CHANGE_SOTP_SUCCESS
                                    )
                                LocalBroadcastManager.getInstance(requireActivity())
                                    .sendBroadcast(intent)
                                dialog.setOnDismissListener {
                                    requireActivity().finish()
                                }
                            }
                        }
                    }

                    // Retry calls changePinSmartOTP again with the same PIN, which regenerates
                    // every key. Cancel goes back.
                    override fun onError(errorCode: Int, message: String?) {
                        hideLoadingView()
                        DialogFactory.showConfirmDialog(requireActivity(),
                            "Thông báo",
                            message,
                            "Thử lại",
                            "Hủy",
                            { _, _ ->
                                changePinSmartOTP(pinCodeNew)
                            }) { _, _ ->
                            onBackPressed()
                        }
                    }
                })
        } else {
            SOtpService.changeSmartOtp(sotp,
                "1.0",
                NativeLib.genSOTPTemp(privateKey, shareKeyTemp),
                shareKeyTemp,
                privateKey,
                object : OnLoadDataCompleted<BaseRemoteObject> {
                    override fun onFinish(result: BaseRemoteObject?) {
                        hideLoadingView()
                        result?.let {
                            if (it.isSuccess == true) {
                                SOtpSharePreferences.putLong(keyMax, MAX_NUMBER_ENTER_PIN_CODE)
                                NativeLib.savePin(pinCodeNew)
                                NativeLib.overwriteShareKey(shareKeyTemp)
                                val dialog = SuccessSmartOTPDialog.newInstance(
                                    getString(
                                        R.string.change_pin_code_success,
                                        DeviceAppFactory.getDeviceName().toString()
                                    )
                                )
                                showDialogFragment(dialog)
                                val intent =
                                    Intent(
                                        ACTION_INTENT_CHANGE_SOTP_SUCCESS
                                    )
                                LocalBroadcastManager.getInstance(requireActivity())
                                    .sendBroadcast(intent)
                                dialog.setOnDismissListener {
                                    requireActivity().finish()
                                }
                            }
                        }
                    }

                    override fun onError(errorCode: Int, message: String?) {
                        hideLoadingView()
                        DialogFactory.showConfirmDialog(requireActivity(),
                            "Thông báo",
                            message,
                            "Thử lại",
                            "Hủy",
                            { _, _ ->
                                changePinSmartOTP(pinCodeNew)
                            }) { _, _ ->
                            onBackPressed()
                        }
                    }
                })
        }
    }

    /**
     * At four digits, after DELAY, this reads the remaining attempts and resets the view to the
     * first guide before comparing. That way a wrong entry starts from a cleared keypad.
     */
    private fun updateUIPinCodeCurrentView() {
        binding?.tvWarningPinCode?.visibility = View.INVISIBLE
        binding?.pinCodeRoundView?.setPinCodeFullBackground(pinOTPCurrentString.length)
        if (pinOTPCurrentString.length == 4) {
            handler.postDelayed({
                val numberMax = SOtpSharePreferences.getLong(
                    keyMax
                )
                resetEnterPinCodeView()
                // The stored PIN comes from NativeLib.getData(NativeLib.preKey3()), the same value
                // the opening check in doViewCreated tests for emptiness.
                val pinCode = NativeLib.getData(NativeLib.preKey3())
                if (pinCode.isNullOrEmpty()) return@postDelayed
                handleComparePin(pinCode, numberMax)
            }, DELAY)
        }
    }

    /**
     * On a match, the title moves to the new-PIN guide, the counter goes back to 5, and both new
     * buffers are cleared for fresh entry. On a miss, the counter loses one. Example: a stored 5
     * becomes 4 and the warning shows 4.
     */
    private fun handleComparePin(pinCode: String, maxNumberEnter: Long) {
        if (pinOTPCurrentString == pinCode) {
            binding?.tvTitleSettingPinCode?.text = getString(R.string.change_guide_2)
            binding?.tvWarningPinCode?.visibility = View.INVISIBLE
            resetMaxNumberEnterWrongPinCode()
            pinOTPNewStartString = ""
            pinOTPNewEndString = ""
            binding?.tvForgotPinCode?.visibility = View.INVISIBLE
        } else {
            var numberEnter = maxNumberEnter
            numberEnter--
            if (numberEnter <= 0) {
                numberEnter = 0

                DialogFactory.showConfirmDialog(
                    requireActivity(),
                    "Thông báo",
                    getString(R.string.payment_over_max_enter_pin_v2),
                    "Đăng ký lại",
                    "Đóng",
                    { _, _ ->
                        val intent =
                            Intent(requireContext(), SOTPFlowRegisterActivity::class.java)
                        intent.putExtra(KEY_FROM_WALLET, isFromWallet)
                        startActivity(intent)
                        requireActivity().finish()

                    }
                ) { _, _ ->
                    onBackPressed()
                }
                val intent =
                    Intent(
                        ACTION_INTENT_WRONG_PIN_OVER
                    )
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
            }
            // The counter is saved even at 0, and the warning text is shown in every wrong-PIN
            // case.
            SOtpSharePreferences.putLong(
                keyMax,
                numberEnter
            )
            pinOTPCurrentString = ""
            val message = getString(R.string.change_message_warning, numberEnter)
            binding?.tvWarningPinCode?.text = message
            binding?.tvWarningPinCode?.visibility = View.VISIBLE
        }
    }

    private fun resetMaxNumberEnterWrongPinCode() {
        SOtpSharePreferences.putLong(
            keyMax,
            MAX_NUMBER_ENTER_PIN_CODE
        )
    }

    /**
     * Called at start and after each current-PIN entry. The new-PIN guide only appears if
     * handleComparePin later replaces this title.
     */
    private fun resetEnterPinCodeView() {
        binding?.tvWarningPinCode?.visibility = View.INVISIBLE
        binding?.tvTitleSettingPinCode?.text = getString(R.string.change_guide_1)
        resetUIEnterPinCode()
    }

    /**
     * Clears the keyboard's own input as well as the dots. Without this, the next pinOTP would
     * still carry the old digits.
     */
    private fun resetUIEnterPinCode() {
        binding?.keyboardOtpView?.resetPinOTPNumber()
        binding?.pinCodeRoundView?.setPinCodeFullBackground(0)
    }

    /**
     * The ACTION_ values are the intent actions for the local broadcasts sent from this fragment.
     */
    companion object {
        private const val KEY_FROM_WALLET = "KEY_FROM_WALLET"
        const val ACTION_INTENT_ERROR_VERIFY_SMART_OTP = "ACTION_INTENT_ERROR_VERIFY_SMART_OTP"
        const val ACTION_INTENT_CHANGE_SOTP_SUCCESS = "ACTION_INTENT_CHANGE_SOTP_SUCCESS"
        const val ACTION_INTENT_WRONG_PIN_OVER = "ACTION_INTENT_WRONG_PIN_OVER"
        const val ACTION_VERIFY_INFO_OTP = "ACTION_VERIFY_INFO_OTP"
        const val ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET = "ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET"
        /**
         * Delay in milliseconds before a completed four-digit entry is checked, so the last dot is
         * drawn first.
         */
        const val DELAY = 300L
        /**
         * Starting number of wrong current-PIN attempts allowed per user under keyMax.
         */
        const val MAX_NUMBER_ENTER_PIN_CODE = 5L

        @JvmStatic
        fun newInstance(): ChangeSmartOTPFragment = ChangeSmartOTPFragment()

        /**
         * Stores the flag under KEY_FROM_WALLET, where doViewCreated reads it back.
         */
        @JvmStatic
        fun newInstance(isFromWallet: Boolean = true): ChangeSmartOTPFragment =
            ChangeSmartOTPFragment().also {
                val bundle = Bundle()
                bundle.putBoolean(KEY_FROM_WALLET, isFromWallet)
                it.arguments = bundle
            }
    }
}
