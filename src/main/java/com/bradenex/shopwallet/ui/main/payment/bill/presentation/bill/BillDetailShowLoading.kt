/*
 * Turns on the view model's loading indicator only when built for a refresh; otherwise invoking it
 * does nothing.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

private class BillDetailShowLoading(
    private val isRefresh: Boolean,
    private val model: BillServicePaymentViewModel
) {

    suspend operator fun invoke() {
        if (isRefresh)
            model.showLoading(true)
    }
}
