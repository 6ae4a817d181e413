package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

// Forwards values downstream only while the order is not of NC type.
class DeliveryTimeAndShipFilterCollector<T : String>(
    private val collector: FlowCollector<T>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Checked per value, so a type change mid-collection applies at once; values dropped while
        // NC are never replayed later.
        if (!viewModel.isTypeNC()) collector.emit(value)
    }
}
