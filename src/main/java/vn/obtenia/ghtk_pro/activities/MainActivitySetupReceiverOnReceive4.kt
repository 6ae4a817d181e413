/*
 * Sends a local OTP_MESSAGE broadcast after OTP confirmation; the success flag is ignored, so the
 * broadcast goes out for both true and false.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.glogin.ui.otp.popup.IConfirmOTPCallback

class MainActivitySetupReceiverOnReceive4(private val context: Context) :
    IConfirmOTPCallback {
    override fun updateSuccess(success: Boolean) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("OTP_MESSAGE"))
    }
}
