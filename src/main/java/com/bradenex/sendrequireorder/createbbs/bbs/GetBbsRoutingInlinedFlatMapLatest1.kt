/*
 * Turns each upstream state flow into a one-item flow of the current pickup and delivery state.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the current pickup and delivery state as a pair whenever the upstream emits.
class GetBbsRoutingInlinedFlatMapLatest1(private val viewModel: CreatePackageBbsViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<BbsPickup?, List<OrderDelivery>>>,
        flow: StateFlow<*>
    ): Unit {
        // Each call emits exactly one pair and reads both state flows' values at call time, so a
        // later change to either is seen only on the next invocation.
        return collector.emitAll(
            flowOf(
                Pair(viewModel.bbsPickupState.value, viewModel.bbsDeliveryState.value)
            )
        )

    }

}
