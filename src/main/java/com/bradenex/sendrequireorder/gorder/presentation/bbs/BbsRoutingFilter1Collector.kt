/*
 * Forwards each pickup-and-deliveries pair to the downstream collector only while the view model
 * reports the NC type; pairs arriving otherwise are dropped, not buffered.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector class cho filter 1 - trước flatMapLatest
 */
class BbsRoutingFilter1Collector <T> constructor(
    private val collector: FlowCollector<Pair<GOrderPickup, List<GOrderDeliver>>>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<Pair<GOrderPickup, List<GOrderDeliver>>> {
    override suspend fun emit(value: Pair<GOrderPickup, List<GOrderDeliver>>) {
        // Checked once per value, so a type change takes effect from the next emission onward.
        if (viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
