/*
 * Given an amount, forwards every value from the view model's amount-gate use case flow into the
 * collector, suspending until that flow completes.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class FeeAmountLatest(
    private val model: BillServicePaymentViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, amount: Long) {
        collector.emitAll(model.getAmountGateUseCase.invoke(amount))
    }
}
