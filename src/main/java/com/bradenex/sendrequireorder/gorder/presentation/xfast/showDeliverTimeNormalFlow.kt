/*
 * Chooses where the delivery time for one deliver entry comes from. It fetches through
 * getDeliveryTimeNormal when the entry's list is present but empty; otherwise it emits the entry's
 * stored deliverTime once.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun GCreateXfastOrderViewModel.`showDeliverTimeNormalFlow`(collector: FlowCollector<Any?>, position: Int, value: Any?)
{
    val gOrder = value as GOrderDeliver
    val deliveryTimeNormal: Flow<Any?> =
    if (gOrder.deliveryTimeList?.isEmpty() == true) {
        // Uses the current pick address and pick time together with this row's position.
        getDeliveryTimeNormal(
            getPickAddressId(),
            getPickTime(),
            position,
            false
        )
    } else {
        // A null deliveryTimeList also ends up here, because null == true is false.
        flowOf(gOrder.deliverTime)
    }
    collector.emitAll(deliveryTimeNormal)
}
