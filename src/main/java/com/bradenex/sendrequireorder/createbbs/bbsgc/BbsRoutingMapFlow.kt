/*
 * Wraps an upstream flow of pickup-and-deliveries pairs and exposes it as a flow of route
 * requests, acting as a hand-written map operator backed by the mapping collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BbsRoutingMapFlow(
    private val flow: Flow<Pair<BbsPickup, List<OrderDelivery>>>,
    private val viewModel: CreateOrderBbsGCViewModel,
) : Flow<BbsRouteRequest> {
    override suspend fun collect(collector: FlowCollector<BbsRouteRequest>) {
        // Mapping happens lazily while a caller collects, and exactly one route request is emitted
        // for each upstream pair.
        flow.collect(BbsRoutingMapCollector(collector, viewModel))
    }
}
