/*
 * Forwards a value only while the delivery list has an entry at position.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

class FeeShipPositionFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: XfastCreateOrderViewModel,
    private val position: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // For example, position 2 needs a size of at least 3; the size is read again at each emit.
        if (viewModel.xfastDeliveryState.value.size > position) {
            collector.emit(value)
        }
    }
}
