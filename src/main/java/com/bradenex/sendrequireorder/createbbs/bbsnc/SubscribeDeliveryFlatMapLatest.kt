/*
 * Turns one delivery action into the flow that handles it and emits all of that flow's values into
 * the collector, suspending until it completes. Address and sort-by-phone actions update the
 * delivery at the action's position with the current pick address and time. Customer search
 * updates the last delivery. Shift selection opens the delivery time chooser. Adding a customer
 * runs the error check first, and any other action yields a single true.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

private class SubscribeDeliveryFlatMapLatest(private val viewModel : CreateOrderBbsViewModel){
    suspend operator fun invoke(collector: FlowCollector<Any>, state: BbsDeliverActionState){
        // Mutable copy of the current deliveries, taken before the chosen flow runs; the
        // add-customer handler edits this copy and publishes it.
        val list = viewModel.bbsDeliveryState.value.toMutableList()
        val flow : Flow<Any> = when (state.action) {
            BbsDeliverActionType.SELECT_DELIVER_ADDRESS, BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                viewModel.updateDelivery(viewModel.getPickAddress(), viewModel.getPickTime(), state.position)
            }
            BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                // size - 1 targets the last delivery, so an empty list gives index -1.
                viewModel.updateDelivery(viewModel.getPickAddress(), viewModel.getPickTime(), viewModel.bbsDeliveryState.value.size - 1)
            }
            BbsDeliverActionType.SELECT_WORK_SHIFT -> {
                viewModel.showDeliveryTimeGC(state.view?.context, state.position,state.anchorPoint)
            }
            BbsDeliverActionType.ADD_CUSTOMER -> {
                // onEach runs the pair handler for each error-check emission and still passes that
                // value downstream.
                viewModel.checkPointError().onEach { SubscribeDeliveryPairLambda(viewModel, list)(it) }
            }
            else -> {
                flowOf(true)
            }
        }
        collector.emitAll(flow)
    }
}
