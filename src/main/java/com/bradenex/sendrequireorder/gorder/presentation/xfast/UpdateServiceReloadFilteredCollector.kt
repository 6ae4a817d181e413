/*
 * Wraps a downstream collector and forwards each emitted value only when the reload flag fixed at
 * construction is true.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the value only when the predicate matches. */
class UpdateServiceReloadFilteredCollector<T>(
    private val collector: FlowCollector<T>,
    private val isReloadData: Boolean,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (isReloadData) {
            collector.emit(value)
        }
    }
}
