/*
 * Wraps an upstream flow of delivery-time strings so that collecting it runs each value through
 * the NC-type filtering collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeFilterFlow(
    private val flow: Flow<String>,
    private val viewModel: CreateOrderBbsGCViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A new filtering collector is made for each collect call, so separate collections stay
        // independent.
        flow.collect(DeliveryTimeFilterCollector(collector, viewModel))
    }
}
