/*
 * Shows the loading indicator only on refresh; it emits nothing and never hides the indicator
 * itself.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector

internal class GetBillAndOrderLoading(
    private val isRefresh: Boolean,
    private val viewModel: BillServicePaymentViewModel
) {
     suspend operator fun invoke(collector: FlowCollector<String>) {
        if (isRefresh) {
            viewModel.showLoading(true)
        }
    }
}
