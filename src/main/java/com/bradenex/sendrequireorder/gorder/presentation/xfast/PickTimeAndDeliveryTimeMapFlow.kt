/*
 * Adapts any upstream flow into a flow of time-and-delivery-index pairs. It stays cold, so each
 * collect call subscribes to the upstream again and routes every value through a fresh
 * PickTimeAndDeliveryTimeMapCollector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeAndDeliveryTimeMapFlow<T>(private val flow: Flow<T>, private val viewModel: GCreateXfastOrderViewModel) : Flow<Pair<TimeSelectedModel, List<Int>>> {
    override suspend fun collect(collector: FlowCollector<Pair<TimeSelectedModel, List<Int>>>) {
        flow.collect(PickTimeAndDeliveryTimeMapCollector(collector, viewModel))
    }
}
