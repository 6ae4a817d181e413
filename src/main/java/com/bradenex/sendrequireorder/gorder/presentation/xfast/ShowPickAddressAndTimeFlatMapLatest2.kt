/*
 * Turns a command string paired with pickup data into the flow to emit next. Each known command
 * maps to a view model call that is built from the current deliveryState, and unmatched cases
 * yield a single null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend inline fun FlowCollector<Any?>.emitPickAddressUpdate(
    viewModel: GCreateXfastOrderViewModel,
    pair: Pair<String, GOrderPickup>
) {
    emitAll(
        when (pair.first) {
            "UPDATE_POST_OFFICE" -> {
                // Finds the first expanded row together with its index, e.g. rows [collapsed,
                // expanded, expanded] give index 1.
                val expandItem =  viewModel.deliveryState.value.withIndex().firstOrNull {
                    it.value.isExpand
                }
                if(expandItem!= null){
                    viewModel.actionFlowDelayAddress(
                        expandItem.index,
                        viewModel.getPickAddress().pickAddressId,
                        viewModel.getPickAddress().postOfficeId,
                        expandItem.value
                    )
                }else{
                    // With no row expanded, a single null is emitted.
                    flowOf(null)
                }
            }
            "UPDATE_DELIVER_TIME" -> {
                // Every row index is passed, e.g. three rows give [0, 1, 2]; only this branch
                // reads pair.second, for its pickTime.
                viewModel.getDeliveryTimeWithPositionNormal(
                    viewModel.deliveryState.value.indices.toList(),
                    viewModel.getPickAddressId(),
                    pair.second.pickTime
                )
            }
            "UPDATE_DELIVER_TIME_AND_SHIP" -> {
                // Uses the view model's current pick address and time, not the pickup carried in
                // pair.
                viewModel.getDeliveryTimeAndShip(
                    viewModel.getPickAddress(),
                    viewModel.getPickTime(),
                    viewModel.deliveryState.value.indices.toList()
                )
            }
            else -> {
                // Any other command string emits one null.
                flowOf(null)
            }
        }
    )
}
