/*
 * Passes delivery-time strings downstream, except while the view model reports the NC type, when
 * each value is dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeFilterCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: CreateOrderBbsGCViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Checked on every value, so a type change affects only later emissions.
        if (viewModel.isTypeNC()) return
        collector.emit(value)
    }
}
