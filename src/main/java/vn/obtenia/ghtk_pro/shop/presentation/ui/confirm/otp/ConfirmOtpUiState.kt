/*
 * States the OTP screen can show: initial, loading start and end, whether verifying is enabled,
 * and success for requesting or confirming an OTP, each with a message.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.otp

sealed class ConfirmOtpUiState {
    object Initialize : ConfirmOtpUiState()

    object Loading : ConfirmOtpUiState()

    object DisableLoading : ConfirmOtpUiState()

    data class EnableVerifyOtp(val isEnable: Boolean) : ConfirmOtpUiState()

    data class RequestOtpSuccess(val message: String) : ConfirmOtpUiState()

    data class ConfirmSuccess(val message: String) : ConfirmOtpUiState()
}
