/*
 * On each routing-state trigger, emits one pair built from the current values of the view model's
 * pickup and delivery states.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class BbsRoutingStatesTransform(private val viewModel: CreateScriptSessionBBSViewModel) {
    // The triggering state only signals a change; the current pickup and delivery states are emitted.
    suspend operator fun invoke(
        collector: FlowCollector<Pair<BbsPickup?, Iterable<OrderDelivery?>?>?>,
        routingState:
        StateFlow<Iterable<Any>>
    ) {
        // The states are read once when invoke runs and are not subscribed to, so later changes to
        // either one reach the collector only through another invocation; flowOf yields exactly
        // one pair.
        collector.emitAll(
            flowOf(
                Pair(
                    viewModel.bbsPickupState.value,
                    viewModel.bbsDeliveryState.value
                )
            )
        )
    }
}
