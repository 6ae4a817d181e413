/*
 * Wraps an upstream pair flow so that each collection routes values through
 * BbsRoutingFilter1Collector, giving a cold filtering stage gated by the view model's isTypeNC
 * check.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper cho filter 1 - trước flatMapLatest
 */
class BbsRoutingFilter1Flow constructor(
    private val flow: Flow<Pair<GOrderPickup, List<GOrderDeliver>>>,
    private val viewModel: GCreateBbsOrderViewModel
) : Flow<Pair<GOrderPickup, List<GOrderDeliver>>> {
    override suspend fun collect(collector: FlowCollector<Pair<GOrderPickup, List<GOrderDeliver>>>) {
        // Each collect call builds its own filter collector, so only the view model is shared.
        flow.collect(BbsRoutingFilter1Collector<Any?>(collector, viewModel))
    }
}
