/*
 * Chooses where the pick time comes from. With a null or empty list it emits everything
 * getPickTimeGC yields for the given address; otherwise it emits the view model's current pick
 * time once.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<TimeSelectedModel?>.emitPickTimeGC(
    list: List<Any?>?,
    viewModel: GCreateBbsOrderViewModel,
    pickAddressId: String
) {
    // Fetch the pick time only when no list is available yet
    if (list.isNullOrEmpty()) {
        emitAll(viewModel.getPickTimeGC(pickAddressId))
    } else {
        emitAll(flowOf(viewModel.getPickTime()))
    }
}
