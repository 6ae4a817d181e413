/*
 * Builds the view model's bill-payment use-case flow from the given parameter map and passes every
 * item of it on to the collector.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ListBillFlatMapLatest(private val viewModel: BillServicePaymentViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, it: HashMap<String, Any?>) {
        // Suspends until that flow completes.
        collector.emitAll(viewModel.billPaymentUseCase.invoke(it))
    }
}
