/*
 * Filters a flow of delivery indexes, sending an index downstream only when the delivery at that
 * position in the view model's delivery state is not blocked with the DELAY key.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeNormalFilter(
    private val collector: FlowCollector<Int>,
    private val viewModel: GCreateXfastOrderViewModel
) : FlowCollector<Int> {
    // Passes on only delivery indexes whose delivery is not blocked by a delay failure
    override suspend fun emit(value: Int) {
        // The cast throws when the entry is not a GOrderDeliver; a null blockDelayDeliveryFailure
        // gives null here, which counts as not blocked.
        val blockDelayDeliveryFailure = (viewModel
            .deliveryState
            .value[value] as GOrderDeliver)
            .blockDelayDeliveryFailure
            ?.first
        if (AvailableKey.DELAY != blockDelayDeliveryFailure) {
            collector.emit(value)
        }
    }
}
