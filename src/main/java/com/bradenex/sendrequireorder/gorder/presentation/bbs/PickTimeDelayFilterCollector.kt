package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey

import kotlinx.coroutines.flow.FlowCollector

@Suppress("LocalVariableName", "UNCHECKED_CAST")
class PickTimeDelayFilterCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<Any?> {

    /**
     * A null or non-Number value makes the cast throw.
     */
    override suspend fun emit(value: Any?) {
        // Pass on only deliveries whose failure block is not a delay
        val index = (value as Number).toInt()
        // The index must be within deliveryState.value. A missing failure block is not a
        // delay, so that delivery passes.
        if (AvailableKey.DELAY != viewModel.deliveryState.value[index].blockDelayDeliveryFailure?.first) {
            collector.emit(value)
        }
    }

}
