/*
 * Fetches the balance before hiding loading, then reports the OTP failure together with that
 * balance.
 */
package vn.bradenex.epay.transaction.extension.phone

suspend fun TelecomCardViewModel.showConfirmOtpFailed(message: String?) {
    val balance = getBalance()
    hideLoading()
    mainView.confirmOtpFailed(balance, message ?: "Có lỗi xảy ra!")
}
