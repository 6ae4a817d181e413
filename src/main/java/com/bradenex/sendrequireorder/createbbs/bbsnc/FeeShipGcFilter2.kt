package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards upstream values only while isValidFeeShipGC holds for the fixed pickAddress and
 * current delivery state.
 */
class FeeShipGcFilter2(
    val upstream: Flow<PickAddressModel>,
    val viewModel: CreateOrderBbsViewModel,
    val pickAddress: PickAddressModel
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        upstream.collect(FeeShipGcFilter2Collector(collector, viewModel, pickAddress))
    }
}
