/*
 * Wraps a flow of pickup addresses so that collecting it sends every upstream value through a
 * FeeShipFilterCollector built with the same view model before reaching the downstream collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcFilter1Flow(
    private val flow: Flow<PickAddressModel>,
    private val viewModel: CreatePackageBbsViewModel) : Flow<PickAddressModel>{
    /**
     * A new FeeShipFilterCollector is created for each collection, so separate collectors never
     * share one wrapper instance.
     */
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) =
        flow.collect(FeeShipFilterCollector(collector,viewModel))
}
