/*
 * Passes a pickup-and-deliveries pair downstream only when the view model's isValidForRouting
 * accepts its pickup and delivery list; rejected pairs are silently dropped.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector class cho filter 2 - trước map
 */
class BbsRoutingFilter2Collector <T> constructor(
    private val collector: FlowCollector<Pair<GOrderPickup, List<GOrderDeliver>>>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<Pair<GOrderPickup, List<GOrderDeliver>>> {
    override suspend fun emit(value: Pair<GOrderPickup, List<GOrderDeliver>>) {
        // Both halves of the pair go to the check and, if accepted, are emitted unchanged.
        if (viewModel.isValidForRouting(value.first, value.second)) {
            collector.emit(value)
        }
    }
}
