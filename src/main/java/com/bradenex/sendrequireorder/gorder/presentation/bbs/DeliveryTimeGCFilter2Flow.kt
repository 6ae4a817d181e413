/*
 * Wraps a delivery flow, filtering it through DeliveryTimeGCFilter2Collector when collected.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeGCFilter2Flow(
    private val source: Flow<GOrderDeliver>,
    private val viewModel: GCreateBbsOrderViewModel
) : Flow<GOrderDeliver> {
    override suspend fun collect(collector: FlowCollector<GOrderDeliver>) {
        // Each collect builds a fresh filtering collector around the downstream one, so collectors
        // share no state.
        source.collect(DeliveryTimeGCFilter2Collector(collector, viewModel))
    }
}
