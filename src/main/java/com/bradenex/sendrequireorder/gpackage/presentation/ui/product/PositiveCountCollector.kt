/*
 * Forwards only non-negative counts to the wrapped collector, so zero passes and negative values
 * are dropped.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import kotlinx.coroutines.flow.FlowCollector

class PositiveCountCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value must be an Int, or this cast throws.
        if ((value as Int) >= 0) {
            collector.emit(value)
        }
    }
}
