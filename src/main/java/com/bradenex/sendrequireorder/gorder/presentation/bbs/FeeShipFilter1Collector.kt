/*
 * Forwards a pick address downstream only when viewModel.isTypeNC() is false at the moment the
 * value arrives; otherwise the value is discarded without any signal.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilter1Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: GCreateBbsOrderViewModel,
): FlowCollector<PickAddressModel> {

    override suspend fun emit(value: PickAddressModel) {
        // The view model is queried on each emission, so a change in its state applies from the
        // next value onward.
        if (!viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
