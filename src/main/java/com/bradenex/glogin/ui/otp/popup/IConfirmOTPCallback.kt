package com.bradenex.glogin.ui.otp.popup

/**
 * Told by ConfirmOTPPopup that the update it confirmed with an OTP went through.
 */
interface IConfirmOTPCallback {
    fun updateSuccess(success: Boolean)
}
