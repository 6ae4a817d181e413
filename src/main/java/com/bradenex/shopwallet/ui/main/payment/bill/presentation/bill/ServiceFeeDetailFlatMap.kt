/*
 * Passes the map to the view model's detailServiceFeeUseCase and forwards every value it yields to
 * the given collector, suspending until all of them have been emitted.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun BillServicePaymentViewModel.emitServiceFeeDetail(
    collector: FlowCollector<Any?>,
    map: HashMap<String, Any?>
) {
    collector.emitAll(detailServiceFeeUseCase.invoke(map))
}
