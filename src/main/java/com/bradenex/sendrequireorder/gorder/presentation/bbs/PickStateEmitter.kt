/*
 * Maps a pick-state event, keyed by its string tag, to a flow whose values are re-emitted to the
 * receiver. A delivery-time-and-ship update re-queries every delivery index, debounces the results
 * and then shows the pick address and time. A delivery-time update uses the pick time carried in
 * the event. A post-office update refreshes one delivery, and any other tag emits a single null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

suspend fun FlowCollector<Any?>.emitPickState(
    pair: Pair<String, Any?>,
    viewModel: GCreateBbsOrderViewModel
) {
    when (pair.first) {
        "UPDATE_DELIVER_TIME_AND_SHIP" -> {
            // debounce(1000) drops any result followed by another within one second.
            // transformLatest cancels an unfinished display call when a newer result arrives, and
            // its collector is handed to showPickAddressAndTimeGcAroundTruck, which decides what
            // is emitted.
            emitAll(
                viewModel.getDeliveryTimeAndShip(
                    viewModel.getPickAddress(),
                    viewModel.getPickTime(),
                    viewModel.deliveryState.value.indices.toList()
                ).debounce(1000)
                    .transformLatest<Any?, Any?> { viewModel.showPickAddressAndTimeGcAroundTruck(this) }
            )
        }
        "UPDATE_DELIVER_TIME" -> {
            // For this tag pair.second must be a GOrderPickup, or the cast throws.
            emitAll(
                viewModel.getDeliveryTimeWithPositionGC(
                    viewModel.deliveryState.value.indices.toList(),
                    pickAddressId = viewModel.getPickAddressId(),
                    (pair.second as GOrderPickup).pickTime
                )
            )
        }
        "UPDATE_POST_OFFICE" -> {
            val pickAddressId = viewModel.getPickAddress().pickAddressId
            val postOfficeId = viewModel.getPickAddress().postOfficeId
            // Refresh only the first expanded delivery
            emitAll(
                viewModel.deliveryState.value.withIndex().firstOrNull { it.value.isExpand }?.let {
                    viewModel.actionFlowDelayAddress(
                        it.index,
                        pickAddressId,
                        postOfficeId,
                        it.value
                    )
                } ?: flowOf(null))
        }
        else -> emitAll(flowOf(null))
    }
}
