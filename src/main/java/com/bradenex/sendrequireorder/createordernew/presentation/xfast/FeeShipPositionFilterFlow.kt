/*
 * Wraps an address flow so that each collect runs upstream through a new
 * FeeShipPositionFilterCollector; addresses pass unchanged and are dropped while the delivery list
 * is too short for position.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipPositionFilterFlow(
    private val upstream: Flow<PickAddressModel>,
    private val viewModel: XfastCreateOrderViewModel,
    private val position: Int
) : Flow<PickAddressModel> {

    override suspend fun collect(collector: FlowCollector<PickAddressModel>) =
        upstream.collect(FeeShipPositionFilterCollector(collector, viewModel, position))
}
