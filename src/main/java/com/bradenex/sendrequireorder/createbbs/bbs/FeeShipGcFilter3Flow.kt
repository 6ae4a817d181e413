/*
 * Wraps an address flow so that each collection is gated by a FeeShipGcFilter3Collector. That
 * collector checks the delivery list size against the given position.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcFilter3Flow(
    private val flow: Flow<PickAddressModel>,
    private val viewModel: CreatePackageBbsViewModel,
    private val position: Int) : Flow<PickAddressModel>{
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) =
        flow.collect(FeeShipGcFilter3Collector(collector,viewModel,position))
}
