/*
 * Maps pickup/delivery pairs to route requests by collecting upstream through
 * GetBbsRoutingInlinedMap1Collector, which builds one BbsRouteRequest per pair with data from the
 * view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import kotlinx.coroutines.flow.FlowCollector

class GetBbsRoutingInlinedMap1(
    private val upstream: kotlinx.coroutines.flow.Flow<kotlin.Pair<BbsPickup?, List<OrderDelivery>>>,
    private val viewModel: CreatePackageBbsViewModel
) : kotlinx.coroutines.flow.Flow<BbsRouteRequest> {
    /**
     * The wrapper takes in pairs and emits requests to this collector, so all of the conversion
     * happens inside it.
     */
    override suspend fun collect(collector: FlowCollector<BbsRouteRequest>) {
        this@GetBbsRoutingInlinedMap1.upstream.collect(
            GetBbsRoutingInlinedMap1Collector<kotlin.Pair<BbsPickup?, List<OrderDelivery>>>(
                collector,
                viewModel
            )
        )
    }
}
