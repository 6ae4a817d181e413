/*
 * Checks the view model's NC type on every emission, so the same collector can forward some values
 * and silently drop others.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

// Passes values on only for NC orders.
class PickTimeNcFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: CreateOrderBbsViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
