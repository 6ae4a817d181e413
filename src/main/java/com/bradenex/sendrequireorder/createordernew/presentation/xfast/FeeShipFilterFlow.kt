/*
 * Wraps an address flow so that every collect subscribes upstream through a new
 * FeeShipFilterCollector, giving a filter whose test depends on view model state rather than on
 * the address emitted.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilterFlow(
    private val upstream: Flow<PickAddressModel>,
    private val viewModel: XfastCreateOrderViewModel,
    private val pickAddress: PickAddressModel
) : Flow<PickAddressModel> {

    override suspend fun collect(collector: FlowCollector<PickAddressModel>) =
        upstream.collect(FeeShipFilterCollector(collector, viewModel, pickAddress))
}
