/*
 * A cold Flow wrapper that, on each collection, subscribes to the upstream through a
 * FeeShipNormalFilter2Collector, so pick address values pass only while the view model's delivery
 * list extends past the given position.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNormalFilter2(
    private val upstream: Flow<PickAddressModel>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val position: Int,
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        // A new collector is built for each collect call, and it reads the delivery state again
        // for every value.
        upstream.collect(FeeShipNormalFilter2Collector(collector, viewModel, position))
    }
}
