/*
 * Reports OTP confirmation by sending an in-process broadcast with the action OTP_MESSAGE, which
 * reaches only receivers registered with the app's LocalBroadcastManager.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.glogin.ui.otp.popup.IConfirmOTPCallback

class ListOrderV5FragmentSetUpReceiveCallback(private val applicationContext: Context) :
  IConfirmOTPCallback {

  override fun updateSuccess(isSuccess: Boolean) {
    val intent = Intent("OTP_MESSAGE")
    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
  }
}
