/*
 * Feeds the single index 0 through ShowPickTimeGcFilterFlow91 and forwards into a collector
 * whatever flows PickTimeDeliveryTimes4 yields for each index.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge

internal class ShowPickTimeGcFlatMap2(
    private val viewModel: GCreateBbsOrderViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        timeSelectedModel: TimeSelectedModel
    ) {
        // flatMapMerge collects one inner flow per index it receives. With only index 0 as input,
        // at most one such flow runs.
        collector.emitAll(
            ShowPickTimeGcFilterFlow91(mutableListOf(0).asFlow(), viewModel)
                .flatMapMerge { index -> PickTimeDeliveryTimes4(viewModel)(index) }
        )
    }
}
