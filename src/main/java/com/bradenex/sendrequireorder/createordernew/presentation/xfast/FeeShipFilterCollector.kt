/*
 * Forwards each value unchanged only when the view model judges the fee valid for the stored pick
 * address; the value itself is never inspected.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: XfastCreateOrderViewModel,
    private val pickAddress: PickAddressModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The deliveries are read at every emit, so the check uses the state current when each
        // value arrives.
        viewModel.xfastDeliveryState.value.map { it.orderDelivery }.let {
            if (viewModel.isValidFeeShip(pickAddress, it)) {
                collector.emit(value)
            }
        }
    }
}
