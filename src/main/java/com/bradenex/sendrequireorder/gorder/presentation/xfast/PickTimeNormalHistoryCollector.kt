/*
 * Feeds the collector the normal pick-time results for index 0 alone.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge

suspend fun emitPickTimeNormalHistory(collector: FlowCollector<Any?>, it: GOrderHistory<*>, viewModel: GCreateXfastOrderViewModel) {
    // Index 0 is filtered by PickTimeFilter76Flow. If nothing passes, showPickTimeNormal6 never
    // runs and nothing is emitted.
    collector.emitAll(PickTimeFilter76Flow(mutableListOf(0).asFlow(), viewModel).flatMapMerge { viewModel.showPickTimeNormal6(it) })
}
