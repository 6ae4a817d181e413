/*
 * Maps a selected time to the view model's delivery-time flow and re-emits all of that flow's
 * values, passing along the model's current routing and delivery state.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PickTimeDeliveryTimeDeliveryTransform(private val model: GCreateBbsOrderViewModel) {
    suspend fun transform(collector: FlowCollector<Any?>, data: TimeSelectedModel) {
        // deliveryState.value is a snapshot read each time a time value arrives.
        val next = model.getDeliveryTimeNC(
            model.mBbsRouting,
            data,
            model.deliveryState.value
        )
        collector.emitAll(next)
    }
}
