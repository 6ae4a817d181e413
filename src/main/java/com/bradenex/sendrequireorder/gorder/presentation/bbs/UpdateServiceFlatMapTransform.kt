/*
 * Reacts to a change in the service model, given as a history of the previous and current values,
 * by updating the view model and then emitting every value of one follow-up flow. A type change
 * rebuilds the delivery list and pickup state and may switch off delivery to shop. It then emits
 * the flow for NC or GC, chosen by isTypeNC(). A weight change refetches the NC fee only. Any
 * other change emits a single null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeType
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeWeight
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapTypeTransport
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.`updateServiceFlatMapTransform`(
    viewModel: GCreateBbsOrderViewModel,
    serviceModel: GServiceModel,
    it: GOrderHistory<GServiceModel>,
) = emitAll(if (it.isChangeType()) {
    // This is read before the reset below, so the local copy is forced to false there and stays in
    // step with the updated model.
    var isPickForShop = viewModel.servicePackageType.value.isPickForShop()
    if (viewModel.servicePackageType.value.isDeliverToShop &&
        it.current.transportType == TransportType.BBS_NGUYEN_CHUYEN
    ) {
        // Delivery to shop is switched off when the new transport type is BBS_NGUYEN_CHUYEN.
        viewModel.updateGServiceModel(
            viewModel.servicePackageType.value.copy(isDeliverToShop = false)
        )
        isPickForShop = false
    }

    if (isPickForShop) {
        // This needs at least one delivery, because last() throws on an empty list. The kept item
        // is expanded in place and becomes the only entry.
        val listDeliver = viewModel._deliveryState.value.last()
        viewModel.updateListDelivery(
            mutableListOf(listDeliver.also {
                it.isExpand = true
            }).toMapTypeTransport(serviceModel.transportType, true, true)
        )
    } else {
        viewModel.updateListDelivery(
            viewModel.deliveryState.value.toMutableList()
                .toMapTypeTransport(serviceModel.transportType, false)
        )
    }
    // Only a change of the deliver-to-shop flag clears the chosen pick time and its list and asks
    // for a map point refresh. Otherwise just the type and flag are updated.
    if (it.previous.isDeliverToShop != it.current.isDeliverToShop) {
        // Pick-for-shop follows isDeliverToShop and the transport type in this version's
        // GServiceModel (isPickForShop()), so the service needs no separate reset here.
        //update lại lịch lấy hàng về ngay
        viewModel._pickupState.value = viewModel.pickupState.value.copy(
            pickTime = TimeSelectedModel(),
            listPickTime = mutableListOf(), type =
            serviceModel.transportType,
            isPickForShop = isPickForShop
        )
        viewModel._isUpdatePointMap.tryEmit(true)
    } else {
        viewModel._pickupState.value = viewModel.pickupState.value.copy(
            type =
            serviceModel.transportType, isPickForShop = isPickForShop
        )
    }

    // The result of this if/else is the flow passed to emitAll.
    if (viewModel.isTypeNC()) {
        viewModel.removeBlockDelayFailure()
        viewModel.getPickTimeDeliveryTimeAndFeeShipNC()
    } else viewModel.updateStateGC()

} else if (it.isChangeWeight()) {
    // For a weight change, only the NC type has a fee to refetch. Every other case emits one null.
    if (viewModel.isTypeNC()) viewModel.getFeeShipNC()
    else flowOf(null)
} else
    flowOf(null))
