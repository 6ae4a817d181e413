/*
 * Passes the request map to the view model's feeOrderUseCase and re-emits, in order, every value
 * of the flow it returns into the caller's collector.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FeeOrderFetchLambda(
    private val viewModel: BillServicePaymentViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<FeeOrder>>>,
        result: HashMap<String, List<String>>,
    ) {
        collector.emitAll(viewModel.feeOrderUseCase(result))
    }
}
