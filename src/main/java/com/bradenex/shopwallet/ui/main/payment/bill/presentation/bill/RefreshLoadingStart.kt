/*
 * Turns on the view model's loading indicator only when the call is a refresh; otherwise it does
 * nothing.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

internal fun BillServicePaymentViewModel.onServiceFeeStart(isRefresh: Boolean) {
    if (isRefresh) {
        showLoading(true)
    }
}
