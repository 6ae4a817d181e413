/*
 * Routes a delivery action, paired with the list's previous and current snapshots, to a view model
 * call and emits that call's flow into the receiving collector. Snapshot comparisons choose
 * between a full pick-time, delivery-time and fee refetch and a fee-only update. Time actions open
 * a picker, and any other action emits one null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.isOptionXFast
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getTotalWeight
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isNeedUpdatePickTime

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.subscribeDeliveryFlatMap(
    viewModel: GCreateXfastOrderViewModel,
    pair: Pair<DeliverOrderAction, GOrderHistory<MutableList<GOrderDeliver>>>
) {
    when (pair.first.action) {
        DeliverOrderActionType.SELECT_DELIVER_ADDRESS_OPTION -> {
            // A refetch happens only when there is exactly one delivery and its receiveAtOffice
            // flag changed. For example, one delivery going from false to true refetches, while
            // two deliveries never do. Both snapshots must be non-empty, or first() throws.
            emitAll(
                if (
                    viewModel.deliveryState.value.size == 1 &&
                    pair.second.previous.first().customer.receiveAtOffice != pair.second.current.first().customer.receiveAtOffice
                ) {
                    viewModel.getPickTimeDeliveryTimeAndFeeShip()
                } else {
                    flowOf(null)
                }
            )
        }

        DeliverOrderActionType.SELECT_DELIVER_TIME -> {
            // Without a context no picker can open.
            val context = pair.first.context ?: return
            emitAll(
                if (viewModel.isPickForShop()) {
                    viewModel.showPickTimeNormal(
                        context,
                        viewModel.pickTimeModels,
                        viewModel.getPickAddressId(),
                        pair.first.anchorPoint!!,
                    )
                } else {
                    viewModel.showDeliveryTimeNormal(context, pair.first.position, pair.first.anchorPoint!!)
                }
            )
        }

        DeliverOrderActionType.SELECT_DELIVER_TIME_XFAST_NOW -> {
            // Unlike SELECT_DELIVER_TIME, the nullable context is passed on as is.
            emitAll(
                viewModel.showPickAndDeliveryTimeXfastNow(
                    pair.first.context,
                    viewModel._pickupState.value,
                    pair.first.position,
                    pair.first.anchorPoint!!,
                )
            )
        }

        DeliverOrderActionType.CHANGE_WEIGHT,
        DeliverOrderActionType.CHANGE_PRODUCT -> {
            // Tag validation runs before the weight comparison, whichever branch follows.
            viewModel.checkValidTagHangNho()
            val previousWeight = pair.second.previous.getTotalWeight()
            val currentWeight = pair.second.current.getTotalWeight()
            emitAll(
                if (viewModel.isFlowShiftNew() && previousWeight != currentWeight) {
                    viewModel.getPickTimeDeliveryTimeAndFeeShip(true)
                } else if (!viewModel.servicePackageType.value.isOptionXFast() && previousWeight.isNeedUpdatePickTime(
                        currentWeight,
                    )
                ) {
                    viewModel.getPickTimeDeliveryTimeAndFeeShip(false)
                } else {
                    viewModel.updateFeeShip(listOf(pair.first.position))
                }
            )
        }

        else -> {
            emitAll(flowOf(null))
        }
    }
}
