/*
 * Ignores the incoming result and emits every value of getPickTimeDeliveryTimeAndFeeShipGC(false)
 * into the collector, finishing only when that flow completes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GCreateBbsOrderViewModelCheckColorAndDeliverGcFlow(
    private val model: GCreateBbsOrderViewModel,
) {
    suspend fun invoke(collector: FlowCollector<Any?>, it: Result<*>) {
        collector.emitAll(model.getPickTimeDeliveryTimeAndFeeShipGC(false))
    }
}
