/*
 * Each collect runs the source flow through DeliveryTimePositionFilterCollector, which suppresses
 * positions whenever the view model reports isTypeNC at emission time.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimePositionFilterFlow(
    private val flow: Flow<Int>,
    private val viewModel: CreateOrderBbsViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(DeliveryTimePositionFilterCollector(collector, viewModel))
    }
}
