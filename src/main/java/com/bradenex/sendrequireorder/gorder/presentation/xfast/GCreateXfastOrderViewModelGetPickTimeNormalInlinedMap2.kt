/*
 * Adapts a flow of pick addresses into a flow of pick-time request params by collecting upstream
 * through a mapping collector bound to the view model.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

/**
 * Maps each emitted pick address to its pick-time request param.
 */
class GCreateXfastOrderViewModelGetPickTimeNormalInlinedMap2(
    private val upstream: Flow<PickAddressModel>,
    private val viewModel: GCreateXfastOrderViewModel,
) : Flow<RequestParam> {

    /**
     * Each collection starts its own upstream collection with a new mapping collector, so separate
     * collectors share no state here.
     */
    override suspend fun collect(collector: FlowCollector<RequestParam>) {
        upstream.collect(GCreateXfastOrderViewModelGetPickTimeNormalInlinedMap2Collector<RequestParam>(collector, viewModel))
    }
}
