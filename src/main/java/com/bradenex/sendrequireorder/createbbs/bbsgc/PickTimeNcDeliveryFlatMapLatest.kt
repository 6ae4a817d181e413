/*
 * Forwards each list of delivery times that the view model's getDeliveryTimeNC flow emits for a
 * chosen day, passing along the current routing and delivery state.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PickTimeNcDeliveryFlatMapLatest(private val viewModel: CreateOrderBbsGCViewModel) {

    suspend fun collectDelivery(collector: FlowCollector<List<TimeSelectedModel?>>, day: TimeSelectedModel?) {
        // Routing and delivery state are read once per call, so later changes apply only to the
        // next call.
        collector.emitAll(
            viewModel.getDeliveryTimeNC(
                viewModel.mBbsRouting,
                day,
                viewModel.bbsDeliveryState.value
            )
        )
    }
}
