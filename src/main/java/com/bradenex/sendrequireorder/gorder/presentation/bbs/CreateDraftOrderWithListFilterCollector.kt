/*
 * Passes values to the wrapped collector, dropping empty collections.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

class CreateDraftOrderWithListFilterCollector<in T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a Collection, or this cast throws ClassCastException.
        if ((value as Collection<*>).isNotEmpty()) {
            collector.emit(value)
        }
    }
}
