/*
 * Wraps an upstream pair flow so that collecting it applies BbsRoutingFilter2Collector, keeping
 * only pairs the view model deems valid for routing.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper cho filter 2 - trước map
 */
class BbsRoutingFilter2Flow constructor(
    private val flow: Flow<Pair<GOrderPickup, List<GOrderDeliver>>>,
    private val viewModel: GCreateBbsOrderViewModel
) : Flow<Pair<GOrderPickup, List<GOrderDeliver>>> {
    override suspend fun collect(collector: FlowCollector<Pair<GOrderPickup, List<GOrderDeliver>>>) {
        // Each call wraps the caller's collector in a fresh filter collector and suspends until
        // upstream completes.
        flow.collect(BbsRoutingFilter2Collector<Any?>(collector, viewModel))
    }
}
