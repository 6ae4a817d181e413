/*
 * Declares one hook, verifySuccess, taking an integer type and an OTP string.
 */
package com.bradenex.glogin.ui.otp

interface IOTPCallback {
    fun verifySuccess(type: Int, otp: String)
}
