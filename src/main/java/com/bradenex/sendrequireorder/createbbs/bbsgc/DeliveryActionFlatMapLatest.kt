/*
 * Turns one delivery-list action into a flow, and emitAll forwards that flow's values to the
 * collector. Address and shift actions call updateDelivery or showDeliveryTimeGC directly. The
 * suggest-point and add-order actions first run checkPointError and react to each result inside
 * onEach. Any other action type emits a single true.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.widget.EditText
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

internal suspend fun FlowCollector<Any?>.deliverActionFlatMapLatest(
    state: BbsDeliverActionState,
    viewModel: CreateOrderBbsGCViewModel
) {
    emitAll(
        when (state.action) {
            // Uses the pick address and time stored at the same position the action came from.
            BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> viewModel.updateDelivery(
                viewModel.getPickAddress(state.position),
                viewModel.getPickTime(state.position),
                state.position
            )

            BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                // Targets the last delivery in the current list, so with three deliveries this is
                // index 2. The pick address and time are read from the position after the clicked
                // one.
                val newDeliveryPosition = viewModel.bbsDeliveryState.value.size - 1
                viewModel.updateDelivery(
                    viewModel.getPickAddress(
                        state.position + 1
                    ), viewModel.getPickTime(state.position + 1), newDeliveryPosition
                )
            }

            BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> viewModel.updateDelivery(
                viewModel.getPickAddress(state.position),
                viewModel.getPickTime(state.position),
                state.position
            )

            BbsDeliverActionType.SELECT_WORK_SHIFT -> viewModel.showDeliveryTimeGC(
                state.view?.context,
                state.position,
                state.anchorPoint
            )

            BbsDeliverActionType.CLICK_VIEW_SUGGEST_POINT_DELIVER -> {
                // errorPoint is either null or a pair of a delivery index and that delivery.
                viewModel.checkPointError().onEach { errorPoint ->
                    viewModel.collapseAll()
                    if (errorPoint != null) {
                        // Assumes this action's view is an EditText. The keyboard is hidden and
                        // the cursor turned off before the error text is built.
                        val editText = state.view as EditText
                        viewModel.sendEffect(CreateOrderBbsGCContract.BbsEffect.HideKeyboard)
                        editText.isCursorVisible = false
                        val msg = errorPoint.second.customer.msgErrorAddress()
                        // The index is zero-based, so an error at index 0 is shown as order #1.
                        // Nothing is shown when the customer has no message.
                        if (msg.isNullOrEmpty().not()) {
                            viewModel.showMessageError(
                                "Vui lòng nhập đầy đủ thông tin đơn hàng #${errorPoint.first + 1}:\n${msg}"
                            )
                        }
                    } else {
                        // With no error, a customer phone change with an empty number is pushed
                        // for this position, marked as a manual suggestion.
                        actionEdtChangeState.tryEmit(
                            BbsSessionEdtChangeState.OnChangeCustomerTel(
                                "",
                                state.position,
                                SuggestType.MANUAL
                            )
                        )
                    }
                }
            }

            BbsDeliverActionType.CLICK_VIEW_ADD_ORDER -> {
                // A failing point is passed to selectDelivery. Otherwise the adding-order flags
                // are set and the store list is requested.
                viewModel.checkPointError().onEach { errorPoint ->
                    if (errorPoint != null) {
                        viewModel.selectDelivery(errorPoint.first, errorPoint.second)
                    } else {
                        viewModel.isAddingOrder = true
                        viewModel.isRefreshing = false
                        viewModel.isNearestStore = false
                        viewModel.collapseAll()
                        viewModel.getListStore()
                    }
                }
            }

            else -> flowOf(true)
        }
    )
}
