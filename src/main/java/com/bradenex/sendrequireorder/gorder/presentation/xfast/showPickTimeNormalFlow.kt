/*
 * Emits pick-time data from the shared gOrderPickup. When its pick-time list is present but empty
 * it fetches through getDeliveryTimeNormal; otherwise it emits the stored pickTime once.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun GCreateXfastOrderViewModel.`showPickTimeNormalFlow`(collector: FlowCollector<Any?>, position: Int, value: Any?)
{
    // The value is only type-checked here, and a wrong type throws. The branches below read
    // gOrderPickup, not the value.
    value as GOrderDeliver
    val deliveryTimeNormal: Flow<Any?> =
    if (gOrderPickup.listPickTime?.isEmpty() == true) {
        getDeliveryTimeNormal(
            getPickAddressId(),
            getPickTime(),
            position,
            false
        )
    } else {
        // A null listPickTime also lands here, so the stored pickTime is emitted.
        flowOf(gOrderPickup.pickTime)
    }
    collector.emitAll(deliveryTimeNormal)
}
