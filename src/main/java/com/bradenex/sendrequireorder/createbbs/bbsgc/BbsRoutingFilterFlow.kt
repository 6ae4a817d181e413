/*
 * Wraps an upstream flow of pickup-and-deliveries pairs so that collecting it passes only routable
 * pairs through, acting as a hand-written filter operator.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BbsRoutingFilterFlow(
    private val flow: Flow<Pair<BbsPickup, List<OrderDelivery>>>,
    private val viewModel: CreateOrderBbsGCViewModel,
) : Flow<Pair<BbsPickup, List<OrderDelivery>>> {
    override suspend fun collect(collector: FlowCollector<Pair<BbsPickup, List<OrderDelivery>>>) {
        // Each collect builds a fresh filtering collector around the caller's collector, so
        // upstream runs once per collection and nothing is buffered.
        flow.collect(BbsRoutingFilterCollector(collector, viewModel))
    }
}
