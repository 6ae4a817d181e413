package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on only for orders that are not NC.
 */
internal class InitBbsPackageFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: CreateOrderBbsViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        // Opposite of PickTimeNcFilterCollector: for the same isTypeNC result, exactly one of the
        // two passes a value.
        if (!viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }

}
