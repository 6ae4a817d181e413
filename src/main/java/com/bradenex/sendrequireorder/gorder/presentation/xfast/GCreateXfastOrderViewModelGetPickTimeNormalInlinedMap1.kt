/*
 * Adapts a flow of customers into a flow of pick-time request params. Collecting it collects
 * upstream through a new mapping collector that reads the view model.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

/**
 * Maps each emitted customer to its pick-time request param.
 */
class GCreateXfastOrderViewModelGetPickTimeNormalInlinedMap1(
    private val upstream: Flow<CustomerModel>,
    private val viewModel: GCreateXfastOrderViewModel,
) : Flow<RequestParam> {

    /**
     * Nothing runs until a collector subscribes, and each collect call starts its own upstream
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<RequestParam>) {
        upstream.collect(GCreateXfastOrderViewModelGetPickTimeNormalInlinedMap1Collector<RequestParam>(collector, viewModel))
    }
}
