/*
 * Turns one delivery into a flow of selected times: either a fresh getDeliveryTimeGC lookup for
 * the current pick address, pick time and position, or a single value from the view model's pickup
 * state.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class DeliveryTimeGCFlatMapLatest1(
    private val viewModel: GCreateBbsOrderViewModel,
    private val position: Int
) {
    suspend operator fun invoke(
        collector: FlowCollector<TimeSelectedModel?>,
        deliver: GOrderDeliver
    ) {
        // Only an empty, non-null list triggers a fresh lookup
        val deliveryTimeFlow = if (deliver.deliveryTimeList?.isEmpty() == true) {
            viewModel.getDeliveryTimeGC(
                viewModel.getPickAddressId(),
                viewModel.getPickTime(),
                position,
                false
            )
        } else {
            // A null list or a non-empty list ends here, and the value comes from pickupState
            // rather than from the delivery.
            flowOf(viewModel.pickupState.value.pickTime)
        }

        collector.emitAll(deliveryTimeFlow)
    }
}
