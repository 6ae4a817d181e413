/*
 * Turns each current delivery state position into an index and passes the indices through
 * ShowPickTimeGcFilterFlow96. It then forwards into a collector the flows that
 * PickTimeDeliveryTimes8 produces for each index.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge

internal class ShowPickTimeGcFlatMap4(
    private val viewModel: GCreateBbsOrderViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        timeSelectedModel: TimeSelectedModel
    ) {
        // The indices are read from deliveryState.value when invoke runs, so three entries give 0,
        // 1 and 2, and an empty state gives none. flatMapMerge collects the per-index flows
        // concurrently, so their values may interleave.
        collector.emitAll(
            ShowPickTimeGcFilterFlow96(
                viewModel.deliveryState.value.indices
                    .toList()
                    .asFlow(),
                viewModel
            )
                .flatMapMerge { index -> PickTimeDeliveryTimes8(viewModel)(index) }
        )
    }
}
