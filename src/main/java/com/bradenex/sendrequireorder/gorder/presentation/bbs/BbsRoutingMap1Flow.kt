/*
 * Adapts a pair flow into a Flow<BbsRouteRequest> by collecting upstream through
 * BbsRoutingMap1Collector, which emits one request per pair.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper cho map - chuyển đổi tuple thành BbsRouteRequest
 */
class BbsRoutingMap1Flow constructor(
    private val flow: Flow<Pair<GOrderPickup, List<GOrderDeliver>>>,
    private val viewModel: GCreateBbsOrderViewModel
) : Flow<BbsRouteRequest> {
    override suspend fun collect(collector: FlowCollector<BbsRouteRequest>) {
        // Nothing is cached, so every collect re-runs upstream and rebuilds the requests.
        flow.collect(BbsRoutingMap1Collector<Any?>(collector, viewModel))
    }
}
