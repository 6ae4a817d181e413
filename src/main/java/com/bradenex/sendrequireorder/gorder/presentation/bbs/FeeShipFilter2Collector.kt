/*
 * Passes a pick address downstream only while deliveryState currently holds an entry at the given
 * position, and drops it otherwise.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilter2Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: GCreateBbsOrderViewModel,
    private val position: Int,
): FlowCollector<PickAddressModel> {

    override suspend fun emit(value: PickAddressModel) {
        // Example: with position 2, a deliveryState of size 3 lets the value through, while size 2
        // or less drops it. The size is read again on each value.
        if (viewModel.deliveryState.value.size > position) {
            collector.emit(value)
        }
    }
}
