/*
 * A cold String flow: each collect call restarts the upstream and routes its values through a new
 * collector built from the caller's collector and the view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeAndShipWithPositionGcFilterFlow(private val upstream: Flow<String>, private val viewModel: CreateOrderBbsViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CreateOrderBbsViewModelDeliveryTimeAndShipWithPositionGcFilterCollector(collector, viewModel));
    }
}
