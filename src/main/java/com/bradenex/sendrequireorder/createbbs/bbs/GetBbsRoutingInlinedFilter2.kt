/*
 * Wraps a flow of pickup/delivery pairs so that each collection runs upstream through
 * GetBbsRoutingInlinedFilter2Collector, which asks the view model whether a pair is valid for
 * routing before passing it downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector

class GetBbsRoutingInlinedFilter2(
    private val upstream: kotlinx.coroutines.flow.Flow<kotlin.Pair<BbsPickup?, List<OrderDelivery>>>,
    private val viewModel: CreatePackageBbsViewModel
) : kotlinx.coroutines.flow.Flow<kotlin.Pair<BbsPickup?, List<OrderDelivery>>> {
    /**
     * Each collect starts a new upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<kotlin.Pair<BbsPickup?, List<OrderDelivery>>>) {
        this@GetBbsRoutingInlinedFilter2.upstream.collect(
            GetBbsRoutingInlinedFilter2Collector<kotlin.Pair<BbsPickup?, List<OrderDelivery>>>(
                collector,
                viewModel
            )
        )
    }
}
