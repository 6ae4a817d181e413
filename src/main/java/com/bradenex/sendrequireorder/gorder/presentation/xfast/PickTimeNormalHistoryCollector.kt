package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge

suspend fun emitPickTimeNormalHistory(collector: FlowCollector<Boolean>, it: GOrderHistory, viewModel: GCreateXfastOrderViewModel) {
    // The single element 0 is the only trigger, and inside flatMapMerge `it` is that element, not
    // the history.
    collector.emitAll(mutableListOf(0).asFlow().filterPickTimeNormalLambda76(viewModel).flatMapMerge { viewModel.pickTimeNormal6Item(it) })
}
