package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

// Passes on only true values, and only for the NC type.
class ChangeFeeShipFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: CreateOrderBbsGCViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are always dropped. The type is checked again for each value.
        if (value && viewModel.isTypeNC()) collector.emit(value)
    }
}
