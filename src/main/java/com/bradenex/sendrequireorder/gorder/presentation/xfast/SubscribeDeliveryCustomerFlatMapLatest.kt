/*
 * Turns one delivery-customer action, paired with the order history, into a flow of view-model
 * results and forwards every emission to the caller's collector. The action type picks the branch:
 * tapping the customer tel search entry, selecting a delivery address, or removing a customer;
 * every other type emits a single null. Branch checks and side effects run while the flow is being
 * chosen, but the chosen flow itself is only collected by the final emitAll.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerActionType
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeAddress
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class SubscribeDeliveryCustomerFlatMapLatest(
    private val viewModel: GCreateXfastOrderViewModel
) {

    /**
     * Suspends until the chosen flow completes; pair.first gives the action type and position, and
     * pair.second gives the history read by isChangeAddress and the remove branch.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        pair: Pair<DeliverCustomerAction, GOrderHistory<List<GOrderDeliver>>>
    ) {
        val flow: Flow<Any?> = when (pair.first.action) {
            DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL -> {
                // Computed for both paths but only passed on by the else path below.
                val addressTemp = pair.second.isChangeAddress(pair.first.position)
                if (viewModel.isFlowShiftNew(false)) {
                    viewModel.parseCustomer(pair.first.position)
                        .transformLatest {
                            emitAll(viewModel.getPickTimeDeliveryTimeAndFeeShip(true))
                        }
                        .throttleFirst(periodMillis = 5000)
                        .transformLatest {
                            emitAll(
                                viewModel.checkColorAndDeliverWithPosition(pair.first.position, isUpdateDeliver = false)
                            )
                        }
                } else {
                    viewModel.checkColorAndDeliverWithPosition(pair.first.position, addressTemp)
                }
            }

            DeliverCustomerActionType.SELECT_DELIVER_ADDRESS -> {
                val selectedItem = pair.second
                // Logged on every address selection, before and regardless of the isChangeAddress
                // check.
                viewModel.setLogAction("", null, null, ButtonConstant.SHOW_POPUP_ADDRESS_END)
                if (selectedItem.isChangeAddress(pair.first.position)) {
                    if (viewModel.isPickForShop()) {
                        if (viewModel.isXFastNow()) {
                            viewModel.deleteAllBookingXfastNow()
                        }
                        // tryEmit does not suspend, so the map update signal goes out while the
                        // branch is built, ahead of the fee-ship flow.
                        viewModel._isUpdatePointMap.tryEmit(true)
                        viewModel.getPickTimeDeliveryTimeAndFeeShip(false)
                    } else if (viewModel.isFlowShiftNew()) {
                        viewModel.getPickTimeDeliveryTimeAndFeeShip(true)
                    } else {
                        viewModel.updateDelivery(
                            pickAddress = viewModel.getPickAddress(),
                            pickTime = viewModel.getPickTime(),
                            position = pair.first.position
                        )
                    }
                } else {
                    // Emits one null so the collector still receives a value when the address is
                    // unchanged.
                    flowOf(null)
                }
            }

            DeliverCustomerActionType.SELECT_DELIVERY_OFFICE -> {
                flowOf(null)
            }

            DeliverCustomerActionType.REMOVE_CUSTOMER -> {
                // isFlowShiftNew() is read once, when this flow is built.
                flowOf(viewModel.isFlowShiftNew())
                    .transformLatest {
                        emitAll(
                            if (it) {
                                viewModel.getPickTimeDeliveryTimeAndFeeShip(true)
                            } else {
                                flowOf(null)
                            }
                        )
                    }
                    .throttleFirst(periodMillis = 5000)
                    .flatMapMerge {
                        viewModel.updateFeeShipWhenRemoveCustomer(pair.second)
                    }
            }

            else -> {
                flowOf(null)
            }
        }
        collector.emitAll(flow)
    }
}
