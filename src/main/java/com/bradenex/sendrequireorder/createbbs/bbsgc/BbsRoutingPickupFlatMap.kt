/*
 * Supplies a flat-map step that replaces any trigger with the view model's current pickup, paired
 * with its current delivery list, and emits exactly one such pair per trigger.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class BbsRoutingPickupFlatMap(
    private val viewModel: CreateOrderBbsGCViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<BbsPickup, List<OrderDelivery>>>,
        flow: StateFlow<*>,
    ) {
        // The flow argument is never read, and both values are read at call time, so a later
        // delivery-state change is only picked up on a new trigger.
        collector.emitAll(
            flowOf(
                viewModel.getPickupNC() to viewModel.bbsDeliveryState.value,
            )
        )
    }
}
