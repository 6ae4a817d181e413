/*
 * Wraps an address flow so that each collection routes upstream values through a
 * FeeShipGcFilter2Collector, which always checks the one pickAddress given here.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcFilter2Flow(
    private val flow: Flow<PickAddressModel>,
    private val viewModel: CreatePackageBbsViewModel,
    private val pickAddress: PickAddressModel) : Flow<PickAddressModel>{
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) =
        flow.collect(FeeShipGcFilter2Collector(collector,viewModel,pickAddress))
}
