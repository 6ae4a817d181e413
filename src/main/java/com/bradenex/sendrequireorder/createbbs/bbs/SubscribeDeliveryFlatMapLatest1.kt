/*
 * Dispatches a delivery action by its type to a view-model call, then collects the flow that call
 * returns into the given collector. Each branch yields a flow, and its values reach the collector
 * as they arrive. Action types not listed emit a single true.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

internal class SubscribeDeliveryFlatMapLatest1(
    private val model: CreatePackageBbsViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, state: BbsDeliverActionState) {
        when (state.action) {
            // Sort search and address selection update the delivery at the action's own position,
            // using the current pick address and time.
            BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> model.updateDelivery(
                model.getPickAddress(), model.getPickTime(), state.position
            )
            // Customer search targets the last entry, so with 3 deliveries it passes index 2.
            BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> model.updateDelivery(
                model.getPickAddress(), model.getPickTime(),
                model.bbsDeliveryState.value.size - 1
            )
            BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> model.updateDelivery(
                model.getPickAddress(), model.getPickTime(), state.position
            )
            // The context is null when the state carries no view.
            BbsDeliverActionType.SELECT_WORK_SHIFT -> model.showDeliveryTimeGC(
                state.view?.context,
                state.position, state.anchorPoint
            )
            // SubscribeDeliveryCheckPointLambda handles each point-check result as a side effect
            // before the result reaches the collector.
            BbsDeliverActionType.CLICK_VIEW_SUGGEST_POINT_DELIVER ->
                model.checkPointError().onEach(SubscribeDeliveryCheckPointLambda(model, state))
            else -> flowOf(true)
        }.collect(collector)
    }
}
