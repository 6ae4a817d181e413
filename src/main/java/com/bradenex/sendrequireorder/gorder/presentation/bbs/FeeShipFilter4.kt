/*
 * Wraps a flow of pick addresses and filters it through a FeeShipFilter4Collector, keyed by a
 * fixed index into the view model's deliveryState list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilter4(
    private val flow: Flow<PickAddressModel>,
    private val viewModel: GCreateBbsOrderViewModel,
    private val position: Int,
): Flow<PickAddressModel> {

    /**
     * The position is fixed when this flow is built, and every collection reuses that same index.
     */
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        flow.collect(FeeShipFilter4Collector(collector, viewModel, position))
    }
}
