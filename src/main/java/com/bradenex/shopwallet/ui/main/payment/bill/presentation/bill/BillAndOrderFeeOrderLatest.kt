/*
 * Forwards the view model's fee-order flow for a payment list into a collector, passing 0 and the
 * model's stored amount.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class BillAndOrderFeeOrderLatest(
    private val model: BillServicePaymentViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, list: List<FeeServicePayment>) {
        // emitAll suspends until the fee-order flow completes, so the caller resumes only
        // afterwards.
        collector.emitAll(model.getFeeOrder(0, listOrder = list, amountFirstOder = model.mAmount))
    }
}
