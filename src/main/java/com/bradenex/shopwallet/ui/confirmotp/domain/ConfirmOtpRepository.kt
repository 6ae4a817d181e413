/*
 * Requests and confirms an OTP, both keyed by a string and returning a Result.
 */
package com.bradenex.shopwallet.ui.confirmotp.domain

interface ConfirmOtpRepository {
    suspend fun requestOtp(key: String) : Result<Any?>
    suspend fun confirmOtp(otp: String, key: String) : Result<String?>
}
