/*
 * Wraps a downstream collector so each upstream value is forwarded as a pair together with a
 * delivery index list read from the view model at the moment of emission.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeAndDeliveryTimeMapCollector<T>(private val collector: FlowCollector<Pair<TimeSelectedModel, List<Int>>>, private val viewModel: GCreateXfastOrderViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Pairs the selected time with the indices of every current delivery entry
        val deliveryIds = viewModel.deliveryState.value.indices.toList()
        // The unchecked cast throws ClassCastException for any value that is not a
        // TimeSelectedModel.
        collector.emit((value as TimeSelectedModel) to deliveryIds)
    }
}
