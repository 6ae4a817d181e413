package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

internal class FeeShipChangeFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: CreateOrderBbsViewModel
) : FlowCollector<Boolean> {
    // Passes on only true values, and only while the view model is of NC type.
    override suspend fun emit(value: Boolean) {
        if (value.not()) return
        // NC type is checked on every emission, so a type change applies immediately.
        if (viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
