package vn.obtenia.ghtk_pro.activities

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.glogin.ui.otp.popup.IConfirmOTPCallback

/**
 * The main screen's answer to the OTP popup ("MS_OTP_UPDATE"): as on the support chat screen, it
 * tells the open screens through "OTP_MESSAGE", whatever success holds.
 */
class ConfirmOtpCallback(private val context: Context) : IConfirmOTPCallback {
    override fun updateSuccess(success: Boolean) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("OTP_MESSAGE"))
    }
}
