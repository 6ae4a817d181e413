/*
 * Drops pickup-and-deliveries pairs that the view model rejects for routing, and passes each
 * accepted pair unchanged to the wrapped downstream collector as the per-value step of a filter.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector

class BbsRoutingFilterCollector(
    private val collector: FlowCollector<Pair<BbsPickup, List<OrderDelivery>>>,
    private val viewModel: CreateOrderBbsGCViewModel,
) : FlowCollector<Pair<BbsPickup, List<OrderDelivery>>> {
    override suspend fun emit(value: Pair<BbsPickup, List<OrderDelivery>>) {
        // A rejected pair is skipped without any signal, so downstream only ever sees pairs that
        // passed this check.
        if (viewModel.isValidForRouting(value.first, value.second)) {
            collector.emit(value)
        }
    }
}
