/*
 * Feeds the collector the normal pick-time results for the delivery state entries that pass a
 * filter.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge

// One flow item per delivery state index.
suspend fun emitPickTimeNormalDeliveryStates(collector: FlowCollector<Any?>, it: GOrderHistory<*>, viewModel: GCreateXfastOrderViewModel) {
    // Indices 0 up to size minus one go through PickTimeFilter81Flow. flatMapMerge runs
    // showPickTimeNormal12 concurrently, so outputs of different indices may interleave.
    collector.emitAll(PickTimeFilter81Flow(List(viewModel.deliveryState.value.size) { index -> index }.asFlow(), viewModel).flatMapMerge { viewModel.showPickTimeNormal12(it) })
}
