/*
 * Suspending wrapper that returns the view model's confirmOtp result unchanged.
 */
package vn.bradenex.epay.transaction.extension.phone

private suspend fun TelecomCardViewModel.isConfirmOtp(otp: String): Boolean {
    return confirmOtp(otp)
}
