/*
 * Forwards each delivery to the wrapped collector unchanged, but drops it while isTypeNC() is
 * true.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeGCFilter2Collector(
    private val collector: FlowCollector<GOrderDeliver>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<GOrderDeliver> {
    override suspend fun emit(value: GOrderDeliver) {
        // Read on every emission, not once at creation.
        if (!viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
