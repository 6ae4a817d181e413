/*
 * Wraps a flow of pick addresses and filters it through a FeeShipFilter3Collector. That collector
 * validates a fixed pick address against one deliveryState entry before letting values pass.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilter3(
    private val flow: Flow<PickAddressModel>,
    private val viewModel: GCreateBbsOrderViewModel,
    private val pickAddress: PickAddressModel,
    private val position: Int,
): Flow<PickAddressModel> {

    /**
     * The constructor's pickAddress, not each emitted value, is the address handed to the
     * validation.
     */
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        flow.collect(FeeShipFilter3Collector(collector, viewModel, pickAddress, position))
    }
}
