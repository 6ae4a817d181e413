/*
 * Wraps a string flow so each emitted value is checked against the view model's NC type at that
 * moment, not once.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeAndShipFilterFlow(
    private val upstream: Flow<String>,
    private val viewModel: GCreateBbsOrderViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DeliveryTimeAndShipFilterCollector(collector, viewModel))
    }
}
