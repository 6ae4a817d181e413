/*
 * Chooses a follow-up flow from a pick history and forwards its values. An address hash change
 * refreshes price and time as in showPickAddressDetailFlatMapLatest. A post office change alone
 * reruns actionFlowDelayAddress for the first expanded delivery, and anything else emits one null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun GCreateBbsOrderViewModel.showPickOptionDialogNewFlatMapLatest(
    action: FlowCollector<Any?>,
    it: Any?
) {

    val value = it as GOrderHistory<GOrderPickup>

    // The hash check comes first, so a post office change that also changes the hash takes this
    // branch.
    val updateFlow = if (value.previous.pickAddress.hashCodePickAddress() != value.current.pickAddress.hashCodePickAddress()) {
        // Update Price and Time GC
        if (isPickForShop()) {
            updateDeliveryGC(getPickAddress(), getPickTime(), 0)
        } else {
            _isUpdatePointMap.tryEmit(true)
            if (isTypeNC()) getPickTimeDeliveryTimeAndFeeShipNC()
            else getPickTimeDeliveryTimeAndFeeShipGC()
        }
    }  else if (value.previous.pickAddress.postOfficeId != value.current.pickAddress.postOfficeId) {

        // With deliveries [collapsed, expanded, expanded], index 1 is chosen, because only the
        // first expanded item is used.
        val positionExpand =
            deliveryState.value.withIndex().firstOrNull { it.value.isExpand }
        if (positionExpand != null) {
            actionFlowDelayAddress(
                positionExpand.index,
                getPickAddress().pickAddressId,
                getPickAddress().postOfficeId,
                positionExpand.value
            )
        } else {
            flowOf(null)
        }
    } else {
        flowOf(null)
    }
    action.emitAll(updateFlow)


}
