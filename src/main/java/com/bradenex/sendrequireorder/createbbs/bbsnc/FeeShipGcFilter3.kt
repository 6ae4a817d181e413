package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards upstream values only when the delivery list currently has an entry at position.
 */
class FeeShipGcFilter3(
    val upstream: Flow<PickAddressModel>,
    val viewModel: CreateOrderBbsViewModel,
    val position: Int
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        upstream.collect(FeeShipGcFilter3Collector(collector, viewModel, position))
    }
}
