/*
 * Forwards each value only when isValidFeeShipGC accepts the stored pickAddress together with the
 * deliveryState entry at position. The emitted value itself plays no part in the decision.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilter3Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: GCreateBbsOrderViewModel,
    private val pickAddress: PickAddressModel,
    private val position: Int,
): FlowCollector<PickAddressModel> {

    override suspend fun emit(value: PickAddressModel) {
        // Precondition: position must be below the current size of deliveryState on every
        // emission, or the indexing throws. The list is reread for each value.
        if (viewModel.isValidFeeShipGC(pickAddress, viewModel.deliveryState.value[position])) {
            collector.emit(value)
        }
    }
}
