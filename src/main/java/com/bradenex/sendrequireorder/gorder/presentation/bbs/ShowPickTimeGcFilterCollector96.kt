package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeGcFilterCollector96<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: GCreateBbsOrderViewModel
): FlowCollector<T> {
    // Passes on only delivery indices that are not blocked with the DELAY key
    override suspend fun emit(value: T) {
        // deliveryState is read at emit time, so an out-of-range index throws; a null
        // blockDelayDeliveryFailure lets the value through.
        if (AvailableKey.DELAY != viewModel.deliveryState.value[(value as Number).toInt()].blockDelayDeliveryFailure?.first) {
            collector.emit(value)
        }
    }
}
