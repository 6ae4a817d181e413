/*
 * Forwards each position value only while the view model's isTypeNC returns false, checked per
 * emission, so suppressed values are dropped, not queued.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimePositionFilterCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: CreateOrderBbsViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        value.toInt().takeIf { viewModel.isTypeNC().not() }?.let { collector.emit(value) }
    }
}
