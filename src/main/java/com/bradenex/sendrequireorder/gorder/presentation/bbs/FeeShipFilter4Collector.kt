/*
 * Passes a pick address downstream only while deliveryState currently holds an entry at the given
 * position, and drops it otherwise.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilter4Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: GCreateBbsOrderViewModel,
    private val position: Int,
): FlowCollector<PickAddressModel> {

    override suspend fun emit(value: PickAddressModel) {
        // Example: with position 0, an empty deliveryState drops the value, while a list of size 1
        // or more passes it. The size is reread for each value.
        if (viewModel.deliveryState.value.size > position) {
            collector.emit(value)
        }
    }
}
