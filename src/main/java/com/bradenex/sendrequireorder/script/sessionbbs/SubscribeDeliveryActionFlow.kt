/*
 * Turns a delivery action into the flow that carries out its work. Three action types rebuild
 * deliveries through viewModel.updateDelivery using the current pickAddress and pickTime,
 * differing only in the position passed. The suggest-point action runs checkPointError and hands
 * each emitted result to SubscribeDeliveryShowError. Any other action yields a single true.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

internal class SubscribeDeliveryActionFlow(
    private val viewModel: CreateScriptSessionBBSViewModel
) {
    fun invoke(state: BbsDeliverActionState): Flow<Any?> {
        return when (state.action) {
            BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                viewModel.updateDelivery(
                    viewModel.pickAddress,
                    viewModel.pickTime,
                    state.position
                )
            }
            BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                // Targets the last row: a list of five gives 4, an empty one gives -1, and a
                // non-List state value fails the cast.
                val lastIndex = (viewModel.bbsDeliveryState.value as List<*>).size - 1
                viewModel.updateDelivery(
                    viewModel.pickAddress,
                    viewModel.pickTime,
                    lastIndex
                )
            }
            BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> viewModel.updateDelivery(
                viewModel.pickAddress,
                viewModel.pickTime,
                state.position,
            )
            BbsDeliverActionType.CLICK_VIEW_SUGGEST_POINT_DELIVER -> viewModel.checkPointError()
                .onEach { SubscribeDeliveryShowError(viewModel, state)(it) }
            else -> flowOf(true)
        }
    }
}
