package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Loads the normal pick times when the list is empty, otherwise reuses the current pick time.
suspend fun emitPickTimeNormalForList(collector: FlowCollector<Any?>, it: List<Any>?, viewModel: GCreateXfastOrderViewModel, pickAddressId: String) {
    // A null list counts as empty. Otherwise the current pickTime is emitted exactly once.
    collector.emitAll(if (it.isNullOrEmpty()) viewModel.getPickTimeNormal(pickAddressId) else flowOf(viewModel.getPickTime()))
}
