/*
 * Passes a request map to the view model's bill-detail use case and forwards every value its flow
 * emits into the collector.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class BillDetailLatest(
    private val model: BillServicePaymentViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, map: HashMap<String, Any?>) {
        collector.emitAll(model.billDetailUseCase.invoke(map))
    }
}
