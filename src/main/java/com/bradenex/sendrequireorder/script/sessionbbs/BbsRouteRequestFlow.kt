/*
 * Adapts an upstream flow of pickup and delivery pairs into a cold flow of route requests by
 * wrapping each downstream collector in a BbsRouteRequestCollector.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BbsRouteRequestFlow(
    private val flow: Flow<Pair<BbsPickup?, Iterable<OrderDelivery?>?>>,
    private val viewModel: CreateScriptSessionBBSViewModel
) : Flow<BbsRouteRequest> {
    override suspend fun collect(collector: FlowCollector<BbsRouteRequest>) {
        // Every collect call subscribes to the upstream flow again, so each collector gets its own
        // upstream collection.
        flow.collect(BbsRouteRequestCollector(collector, viewModel))
    }
}
