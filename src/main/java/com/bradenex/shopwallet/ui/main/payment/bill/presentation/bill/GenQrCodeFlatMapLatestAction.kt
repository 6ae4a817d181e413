/*
 * Emits all values from the payment method use case, called with the QR parameter map, into the
 * given collector.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class GenQrCodeFlatMapLatestAction(
    private val viewModel: BillServicePaymentViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, dataMap: HashMap<String, Any?>) {
        val usecase = viewModel.paymentMethodUseCase.invoke(dataMap)
        collector.emitAll(usecase)
    }
}
