/*
 * Hides loading and shows a bill error on the main view, but only while the given scope is still
 * active.
 */
package vn.bradenex.epay.transaction.extension.phone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun TelecomCardViewModel.showBillingMobileError(
    scope: CoroutineScope,
    message: String?
) {
    if (scope.isActive) {
        hideLoading()
        // A null message falls back to a fixed text.
        mainView.showErrorMessage(
            message ?: "Không có hóa đơn cần thanh toán!",
            null
        )
    }
}
