/*
 * Wraps a flow of pickup-and-deliveries pairs so that each collection sends every pair through
 * GetBbsRoutingPickupFilterCollector, which passes only the pairs the model accepts for routing.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetBbsRoutingPickupFilter(private val flow: Flow<Pair<BbsPickup, List<OrderDelivery>>>,
                                private val model: CreateScriptSessionBBSViewModel
) : Flow<Pair<BbsPickup, List<OrderDelivery>>> {
    override suspend fun collect(collector: FlowCollector<Pair<BbsPickup, List<OrderDelivery>>>) {
        // The model is passed on, so the check uses its state at the moment of each emission.
        flow.collect(GetBbsRoutingPickupFilterCollector(collector,model))
    }
}
