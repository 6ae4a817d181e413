/*
 * Chooses the source of a delivery row's time and emits it into the collector. When the row's time
 * list is empty, it uses times fetched by getDeliveryTimeXfast; otherwise it uses the stored
 * selection.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun XfastCreateOrderViewModel.showDeliveryTimeFlow(
    collector: FlowCollector<TimeSelectedModel?>,
    delivery: XfastDelivery,
    position: Int
) {
    val deliveryTimeLevel = delivery.orderDelivery.deliveryTimeList
    // A null list is not counted as empty here, so it takes the stored model path; only an empty,
    // non-null list triggers the lookup.
    val deliveryTimeFlow: Flow<TimeSelectedModel?> = if (deliveryTimeLevel?.isEmpty() == true) {
        getDeliveryTimeXfast(
            getPickAddressId(),
            getPickTime(),
            position,
            false
        )
    } else {
        flowOf(delivery.orderDelivery.deliveryTimeModel)
    }

    collector.emitAll(deliveryTimeFlow)
}
