/*
 * Wraps a downstream collector and forwards a list only when it has at least one element, so empty
 * lists never reach downstream.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import kotlinx.coroutines.flow.FlowCollector

internal class FeeOrderFilterCollector(
    private val collector: FlowCollector<List<FeeServicePayment>>,
) : FlowCollector<List<FeeServicePayment>> {
    override suspend fun emit(value: List<FeeServicePayment>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
