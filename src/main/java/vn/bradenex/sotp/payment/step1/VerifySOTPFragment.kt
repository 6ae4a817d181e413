/*
 * Shows a full-screen bottom dialog where the user enters a PIN, which is checked against a value
 * read from NativeLib before a smart OTP is handed out. When the view is created, it first checks
 * registration and whether the server still reports the smart OTP as active. It then wires the
 * keypad so each key press updates pinCodeCurrent and the dot view. Once four characters are
 * entered, a delayed check compares the PIN and counts down the attempts stored under
 * ChangeSmartOTPFragment's keyMax. On a match, the count resets to 5 and either the listener gets
 * an OTP or BottomSheetSmartOtp opens. On an inactive status or when attempts run out, shop-type
 * accounts get a local broadcast and other accounts are offered SOTPFlowRegisterActivity.
 */
package vn.bradenex.sotp.payment.step1

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.common.base.factory.DialogFactory
import com.bradenex.common.base.fragment.dialog.BaseBottomDialogFragment
import com.bradenex.internal.logger.LogUtils

import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.R
import vn.bradenex.sotp.auth.model.EpayStatusData
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment
import vn.bradenex.sotp.databinding.FragmentVerifySotpStep1Binding
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity
import vn.bradenex.sotp.service.SOtpFancyService
import vn.bradenex.sotp.service.SOtpService
import vn.bradenex.sotp.smartotp.BottomSheetSmartOtp
import vn.bradenex.sotp.view.KeyboardOTPListener

/**
 * The generic parameters bind the empty VerifySOTPViewModel and the generated binding for the
 * layout returned by getIdLayout.
 */
class VerifySOTPFragment : BaseBottomDialogFragment<VerifySOTPViewModel, FragmentVerifySotpStep1Binding>() {

    /**
     * Receives the generated OTP string once the entered PIN matches while type is TYPE_VIEW.
     */
    interface OnVerifyPinCodeSuccessListener {
        fun onVerifyPinCodeSuccess(sotp: String)
    }

    private var listener: OnVerifyPinCodeSuccessListener? = null
    /**
     * TYPE_VIEW hands the OTP straight to listener. Any other value, such as TYPE_BOTTOM_SHEET,
     * opens BottomSheetSmartOtp instead.
     */
    private var type: Int = TYPE_VIEW
    /**
     * Holds the keypad's whole current input, and is cleared after a wrong PIN.
     */
    private var pinCodeCurrent = ""
    /**
     * Chooses which service checks the status and which broadcast action shop-type accounts
     * receive. It stays true when the two-argument newInstance is used.
     */
    private var isFromWallet: Boolean = true
    /**
     * Uses the main looper so the delayed PIN check runs on the UI thread and can touch views and
     * dialogs.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getIdLayout(): Int {
        return R.layout.fragment_verify_sotp_step1
    }

    override fun getDisplayType(): BottomDialogDisplayType {
        return BottomDialogDisplayType.FULL_SCREEN
    }

    override fun doViewCreated(view: View?) {
        // Sets the root height to the screen height minus 100 pixels, so a 2400 px tall display
        // gives 2300. The cast requires the root's layout params to be FrameLayout.LayoutParams.
        val params = (binding?.root?.layoutParams as FrameLayout.LayoutParams).apply {
            height = Resources.getSystem().displayMetrics.heightPixels.minus(100)
        }
        binding?.root?.let {
            it.layoutParams = params
        }
        // Forgot PIN asks for confirmation, then leaves this dialog. Shop-type accounts get a
        // local broadcast whose action depends on isFromWallet; other accounts open
        // SOTPFlowRegisterActivity with SCREEN_TYPE_ID "change".
        binding?.tvForgotPinCode?.setOnClickListener {
            DialogFactory.showConfirmDialog(
                requireActivity(), "Thông báo",
                getString(R.string.change_message_waring_pin),
                "Đồng ý", "Hủy", { dialogInterface: DialogInterface, i: Int ->
                    if (GHTKSharePreferences.isShopType()) {
                        val intent =
                            Intent(if (isFromWallet) "ACTION_VERIFY_INFO_OTP" else "ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET")
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                        dismissAllowingStateLoss()
                    } else {
                        val intent =
                            Intent(requireContext(), SOTPFlowRegisterActivity::class.java)
                        intent.putExtra("SCREEN_TYPE_ID", "change")
                        startActivity(intent)
                        dismissAllowingStateLoss()
                    }
                }, { dialogInterface: DialogInterface, i: Int ->
                }
            )
        }
        // The keypad passes its full current string on every digit and every clear, so
        // pinCodeCurrent is replaced rather than appended to.
        binding?.keyboardOtpView?.setKeyboardOTPListener(object : KeyboardOTPListener {
            override fun onNumberClicked(number: Int, pinOTP: String) {
                pinCodeCurrent = pinOTP
                updateUIPinCodeView()
            }

            override fun onClearButtonClicked(pinOTP: String) {
                pinCodeCurrent = pinOTP
                updateUIPinCodeView()
            }
        })
        verifyStatusSmartOTP()
    }

    /**
     * Runs when the view is created and again on retry. It sends unregistered devices to
     * registration, caches the app label once, then asks the matching service for the smart OTP
     * status.
     */
    private fun verifyStatusSmartOTP() {
        if (!NativeLib.isRegisterSOtp()) {
            val intent =
                Intent(requireContext(), SOTPFlowRegisterActivity::class.java)
            intent.putExtra("SCREEN_TYPE_ID", "register")
            startActivity(intent)
            dismissAllowingStateLoss()
            // Returns right after dismissing, so no service call is made for an unregistered
            // device.
            return
        }
        // Stores the application label only while PREF_KEY_SOTP_APP_NAME is null or empty, so
        // later opens skip the PackageManager lookup.
        if (SOtpSharePreferences.getString("PREF_KEY_SOTP_APP_NAME")
                .isNullOrEmpty()
        ) {
            val pm = requireActivity().packageManager
            try {
                val info =
                    pm.getApplicationInfo(requireActivity().applicationInfo.packageName, 0)
                val appName = pm.getApplicationLabel(info) as String
                SOtpSharePreferences.putString(
                    "PREF_KEY_SOTP_APP_NAME",
                    appName
                )
            } catch (e: PackageManager.NameNotFoundException) {
                LogUtils.e(e.toString())
            }
        }
        val randomKey = NativeLib.genRandomKey()
        val sotp = NativeLib.genSOTP(randomKey)
        // The two branches read success differently. The wallet service needs data.status equal to
        // "active", while the other needs non-null data with a non-empty activeAt.
        if (isFromWallet) {
            showLoadingView()
            SOtpService.verifySmartOtp(DeviceAppFactory.getDeviceID(requireActivity()), "1.0", object : OnLoadDataCompleted<EpayStatusData> {
                override fun onFinish(result: EpayStatusData?) {
                    hideLoadingView()
                    // The response can arrive after the dialog is gone, so nothing runs once the
                    // fragment is detached.
                    if (activity == null || !isAdded) return
                    // A result whose isSuccess is not true is ignored, which leaves the PIN screen
                    // usable.
                    if (result?.isSuccess == true) {
                        if (!result.data.status.equals("active")) {
                            handleInactiveStatus(getString(R.string.message_waring_pin))
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    hideLoadingView()
                    // A 404 is handled like an inactive status. Any other code offers retry, which
                    // reruns this whole check, or cancel, which closes the dialog.
                    if (errorCode == 404) {
                        handleInactiveStatus(errorMessage)
                    } else if (activity != null && isAdded) {
                        DialogFactory.showConfirmDialog(
                            requireActivity(),
                            "Thông báo",
                            errorMessage,
                            "Thử lại",
                            "Hủy", { dialogInterface: DialogInterface, i: Int ->
                                verifyStatusSmartOTP()
                            }, { dialogInterface: DialogInterface, i: Int ->
                                dismissAllowingStateLoss()
                            })
                    }
                }
            })
        } else {
            // Only this call sends the random key and the OTP derived from it along with the
            // device ID.
            SOtpFancyService.verifySmartOtp(
                DeviceAppFactory.getDeviceID(requireActivity()),
                "1.0",
                randomKey,
                sotp,
                object : OnLoadDataCompleted<EpayStatusData> {
                    override fun onFinish(result: EpayStatusData?) {
                        hideLoadingView()
                        if (activity == null || !isAdded) return
                        if (result?.isSuccess == true) {
                            if (result.data == null || result.data.activeAt.isEmpty()) {
                                handleInactiveStatus(getString(R.string.message_waring_pin))
                            }
                        }
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        hideLoadingView()
                        // Every error on this path, whatever its code, leads to the
                        // inactive-status flow.
                        handleInactiveStatus(errorMessage)
                    }
                })
        }
    }

    /**
     * Shared exit for an inactive or rejected smart OTP. It broadcasts
     * ACTION_INTENT_ERROR_VERIFY_SMART_OTP, clears the local smart OTP through NativeLib, then
     * offers registration, with "register" as SCREEN_TYPE_ID for non-shop accounts.
     */
    private fun handleInactiveStatus(messageInfo: String?) {
        if (activity == null || !isAdded) return
        val intent = Intent("ACTION_INTENT_ERROR_VERIFY_SMART_OTP")
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
        // Clearing happens before the user answers, so it applies whichever button is chosen.
        NativeLib.clearSOtp()
        DialogFactory.showConfirmDialog(
            requireActivity(),
            "Thông báo",
            messageInfo,
            "Đăng kí",
            "Hủy", { dialogInterface: DialogInterface, i: Int ->
                if (GHTKSharePreferences.isShopType()) {
                    val intent =
                        Intent(if (isFromWallet) "ACTION_VERIFY_INFO_OTP" else "ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET")
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                    dismissAllowingStateLoss()
                } else {
                    val intent =
                        Intent(requireContext(), SOTPFlowRegisterActivity::class.java)
                    intent.putExtra("SCREEN_TYPE_ID", "register")
                    startActivity(intent)
                    dismissAllowingStateLoss()
                }
            }, { dialogInterface: DialogInterface, i: Int ->
                dismissAllowingStateLoss()
            }, {
                // The third callback given to DialogFactory also just closes this dialog.
                dismissAllowingStateLoss()
            }
        )
    }

    /**
     * Called on every key press. It fills as many dots as there are characters, and when exactly
     * four are entered it runs the check after DELAY (300 ms).
     */
    private fun updateUIPinCodeView() {
        binding?.pinCodeRoundView?.setPinCodeFullBackground(pinCodeCurrent.length)
        if (pinCodeCurrent.length == 4) {
            handler.postDelayed({
                // The fragment may have been dismissed during the delay.
                if (activity == null || !isAdded) return@postDelayed
                // The remaining attempts live under the key exposed by a fresh
                // ChangeSmartOTPFragment instance, and that same key is rewritten after each
                // comparison.
                val maxNumberEnter =
                    SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().keyMax)
                // A count of zero or less means the attempts were already used up. The user is
                // offered re-registration and ACTION_INTENT_WRONG_PIN_OVER is broadcast without
                // the PIN being compared.
                if (maxNumberEnter <= 0) {
                    DialogFactory.showConfirmDialog(
                        requireActivity(), "Thông báo",
                        getString(R.string.payment_over_max_enter_pin), "Đăng ký lại",
                        "Đóng", { _, _ ->
                            if (GHTKSharePreferences.isShopType()) {
                                val intent =
                                    Intent(if (isFromWallet) "ACTION_VERIFY_INFO_OTP" else "ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET")
                                LocalBroadcastManager.getInstance(requireActivity())
                                    .sendBroadcast(intent)
                                dismissAllowingStateLoss()
                            } else {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        SOTPFlowRegisterActivity::class.java
                                    )
                                )
                                dismissAllowingStateLoss()
                            }
                        }, { _, _ ->
                            dismissAllowingStateLoss()
                        }
                    )
                    val intent =
                        Intent("ACTION_INTENT_WRONG_PIN_OVER")
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                    return@postDelayed
                }
                // Resets the keypad and dots before comparing. pinCodeCurrent still holds the
                // entered PIN for handlerComparePinCode.
                resetUIEnterPinCode()
                // A missing or empty stored PIN closes the dialog without using up an attempt, and
                // so do the next three checks.
                if (NativeLib.preKey3() == null) {
                    dismissAllowingStateLoss()
                    return@postDelayed
                }
                if (NativeLib.getData(NativeLib.preKey3()) == null) {
                    dismissAllowingStateLoss()
                    return@postDelayed
                }
                if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                    dismissAllowingStateLoss()
                    return@postDelayed
                }
                val pinCode = NativeLib.getData(NativeLib.preKey3())
                if (pinCode.isNullOrEmpty()) {
                    dismissAllowingStateLoss()
                    return@postDelayed
                }
                handlerComparePinCode(pinCode, maxNumberEnter)
            }, DELAY)
        }
    }

    /**
     * Compares the entered PIN to the stored one. With 3 attempts left, a wrong PIN stores 2 and
     * shows a warning with 2. With 1 left, a wrong PIN reaches 0, shows the over-limit dialog,
     * broadcasts ACTION_INTENT_WRONG_PIN_OVER and stores 0.
     */
    private fun handlerComparePinCode(
        pinCodeCompare: String,
        maxNumberEnter: Long
    ) {
        if (TextUtils.equals(pinCodeCurrent, pinCodeCompare)) {
            binding?.tvWarningPinCode?.visibility = View.INVISIBLE
            // A match resets the attempt counter to 5.
            SOtpSharePreferences.putLong(
                ChangeSmartOTPFragment.newInstance().keyMax,
                5L
            )
            if (type == TYPE_VIEW) {
                // Generates the OTP from a key obtained at this moment, not from the one made in
                // verifyStatusSmartOTP.
                listener?.onVerifyPinCodeSuccess(NativeLib.genSOTP(NativeLib.genRandomKey()))
            } else {
                // Passes the listener on to BottomSheetSmartOtp rather than calling it here.
                showDialogFragment(BottomSheetSmartOtp.newInstance(listener))
            }
            // Dismisses in both modes once the PIN matches.
            dismissAllowingStateLoss()
        } else {
            var maxValue = maxNumberEnter
            maxValue--
            // chỗ này trừ 1 lần khi có lỗi
            if (maxValue <= 0) {
                DialogFactory.showConfirmDialog(
                    requireActivity(), "Thông báo",
                    getString(R.string.payment_over_max_enter_pin), "Đăng ký lại",
                    "Đóng", { _, _ ->
                        if (GHTKSharePreferences.isShopType()) {
                            val intent =
                                Intent(if (isFromWallet) "ACTION_VERIFY_INFO_OTP" else "ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET")
                            LocalBroadcastManager.getInstance(requireActivity())
                                .sendBroadcast(intent)
                            dismissAllowingStateLoss()
                        } else {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    SOTPFlowRegisterActivity::class.java
                                )
                            )
                            dismissAllowingStateLoss()
                        }
                    }, { _, _ ->
                        dismissAllowingStateLoss()
                    }
                )
                val intent = Intent("ACTION_INTENT_WRONG_PIN_OVER")
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                // Keeps the stored count at 0 instead of letting it go negative.
                maxValue = 0L
            }
            SOtpSharePreferences.putLong(
                ChangeSmartOTPFragment.newInstance().keyMax,
                maxValue
            )
            // Only the field needs clearing here, because the keypad and dots were already reset
            // before the comparison.
            pinCodeCurrent = ""
            // The warning shows the remaining count, including 0 when the limit has been reached.
            val text = getString(R.string.change_message_warning, maxValue)
            binding?.tvWarningPinCode?.text = text
            binding?.tvWarningPinCode?.visibility = View.VISIBLE
        }
    }

    private fun resetUIEnterPinCode() {
        binding?.keyboardOtpView?.resetPinOTPNumber()
        binding?.pinCodeRoundView?.setPinCodeFullBackground(0)
    }

    companion object {

        /**
         * Leaves isFromWallet at its default of true, so the wallet service is used.
         */
        fun newInstance(type: Int, listener: OnVerifyPinCodeSuccessListener) =
            VerifySOTPFragment().apply {
                this.listener = listener
                this.type = type
            }

        const val TYPE_VIEW = 0
        const val TYPE_BOTTOM_SHEET = 1
        /**
         * Given in milliseconds to postDelayed before a complete PIN is checked.
         */
        const val DELAY = 300L
        /**
         * Sets all three fields, so callers can choose the non-wallet service by passing false.
         */
        fun newInstance(
            isFromWallet: Boolean = true,
            type: Int,
            listener: OnVerifyPinCodeSuccessListener
        ) =
            VerifySOTPFragment().apply {
                this.listener = listener
                this.type = type
                this.isFromWallet = isFromWallet
            }
    }
}
