/*
 * Drops delivery positions whose state is blocked by a DELAY failure and forwards every other
 * index unchanged to the downstream collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only delivery positions that are not blocked by a delay failure. */
class PickTimeFilter81Collector constructor(
        private val downstream: FlowCollector<Int>,
        private val viewModel: GCreateXfastOrderViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // State is read when each index arrives, so value must be a valid index; a null failure
        // pair is not DELAY and passes through.
        val blockDelayDelivery = viewModel.deliveryState.value[value].blockDelayDeliveryFailure?.first
        if (blockDelayDelivery != AvailableKey.DELAY) {
            downstream.emit(value)
        }
    }
}
