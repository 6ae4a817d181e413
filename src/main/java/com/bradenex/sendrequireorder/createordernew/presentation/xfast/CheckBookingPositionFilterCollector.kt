package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

// Passes values on only while the delivery list has an entry at the given position.
internal class CheckBookingPositionFilterCollector(
    private val collector: FlowCollector<Int>,
    private val model: XfastCreateOrderViewModel,
    private val position: Int
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Checked on every value, so an entry removed after collection starts also stops emission.
        if (model.xfastDeliveryState.value.size > position) collector.emit(value)
    }
}
