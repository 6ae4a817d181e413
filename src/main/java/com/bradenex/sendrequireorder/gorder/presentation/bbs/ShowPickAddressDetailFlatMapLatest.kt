/*
 * Picks one delivery update flow and forwards its values to the collector: shop pickups use
 * updateDeliveryGC, while others raise the map point flag and fetch NC or GC time and fee.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun GCreateBbsOrderViewModel.showPickAddressDetailFlatMapLatest(
    action: FlowCollector<Any?>,
    it: Any?
) {

    val value = it as GOrderHistory<GOrderPickup>

    // Update Price and Time GC
    val updateFlow = if (isPickForShop()) {
        updateDeliveryGC(getPickAddress(), getPickTime(), 0)
    } else {
        // The flag is emitted eagerly, before emitAll collects the chosen flow.
        _isUpdatePointMap.tryEmit(true)
        if (isTypeNC()) getPickTimeDeliveryTimeAndFeeShipNC()
        else getPickTimeDeliveryTimeAndFeeShipGC()
    }
    action.emitAll(updateFlow)

}
