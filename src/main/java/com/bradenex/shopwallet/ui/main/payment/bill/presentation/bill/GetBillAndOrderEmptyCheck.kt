/*
 * Resets the view model to its default list when handed an empty payment list; a non-empty list
 * leaves the model untouched.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment

private class GetBillAndOrderEmptyCheck(
    private val model: BillServicePaymentViewModel
) {

    suspend operator fun invoke(list: List<FeeServicePayment>) {
        if (list.isEmpty()) {
            model.updateListDefault()
        }
    }
}
