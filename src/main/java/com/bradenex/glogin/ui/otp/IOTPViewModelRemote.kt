/*
 * Declares three OTP actions: confirming, requesting a code, and saving an email.
 */
package com.bradenex.glogin.ui.otp

import android.view.View

interface IOTPViewModelRemote {
    fun confirmOTP(view: View)
    fun callRequestOTP()
    fun saveDataMail(email: String, clickView: View)
}
