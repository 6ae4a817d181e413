/*
 * Actions for the OTP screen: submit a code, update the typed code, or request a new one.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.otp

sealed class ConfirmOtpIntent {
    data class ConfirmOtp(val otp: String) : ConfirmOtpIntent()
    data class UpdateFillOtp(val otp: String) : ConfirmOtpIntent()
    object RequestOtp : ConfirmOtpIntent()
}
