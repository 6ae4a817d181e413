/*
 * Wraps a string collector and passes on only non-empty values, so empty strings are dropped.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector

class FeeServiceOrderFilterCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
