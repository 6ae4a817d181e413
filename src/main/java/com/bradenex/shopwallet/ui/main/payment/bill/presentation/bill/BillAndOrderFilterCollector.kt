/*
 * Wraps a collector so that empty lists are dropped and only non-empty ones reach it.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector

internal class BillAndOrderFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a List at runtime, or this cast throws.
        if ((value as List<*>).isNotEmpty()) {
            collector.emit(value)
        }
    }
}
