package com.bradenex.glogin.ui.changepassword

/**
 * Requests of the change-password screen: save the new password, or ask for the OTP that allows it.
 */
interface IChangePasswordRemote {
    fun saveChangePassword()
    fun requestOtp()
}
