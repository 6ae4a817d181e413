/*
 * Stores the fee order's payment value in the view model's mAmount, or null when no order arrives.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder

internal class GetBillAndOrderAmountUpdater(
    private val viewModel: BillServicePaymentViewModel
){
    suspend operator fun invoke(data: FeeOrder?) {
        viewModel.mAmount = data?.paymentValue
    }
}
