/*
 * Upstream values pass on unchanged only while the view model is not of type NC.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

internal class ShowDeliveryTimeGcFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: CreateOrderBbsViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The check is evaluated per value.
        if (!viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
