/*
 * Wraps a Boolean flow so every collection goes through ChangeFeeShipFilterCollector; the NC type
 * check runs at each emission, not when the flow is built.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeFeeShipFilterFlow(
    private val flow: Flow<Boolean>,
    private val viewModel: CreateOrderBbsGCViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ChangeFeeShipFilterCollector(collector, viewModel))
    }
}
