/*
 * Given a fee order, forwards every value of the view model's order-list flow into the collector.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class BillAndOrderListOrderLatest(
    private val model: BillServicePaymentViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, order: FeeOrder) {
        // emitAll suspends until the flow from getListOrder completes.
        collector.emitAll(model.getListOrder())
    }
}
