/*
 * Emits each upstream value downstream only when isValidFeeShipNormal accepts the constructor's
 * pickAddress paired with the delivery entry at position, read from the view model's current
 * delivery state.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipNormalFilter3Collector(
    private val downstream: FlowCollector<PickAddressModel>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val pickAddress: PickAddressModel,
    private val position: Int
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        // No bounds check is made here, so position has to lie within the delivery list when a
        // value arrives; the emitted value plays no part in the test.
        if (viewModel.isValidFeeShipNormal(pickAddress, viewModel.deliveryState.value[position])) {
            downstream.emit(value)
        }
    }
}
