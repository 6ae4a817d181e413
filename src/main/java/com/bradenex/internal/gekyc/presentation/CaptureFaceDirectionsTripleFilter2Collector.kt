/*
 * Passes Triple values through unchanged and silently drops everything else, null included.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.FlowCollector

class CaptureFaceDirectionsTripleFilter2Collector<T>(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // Checks only the class, not the element types.
        if (value is Triple<*, *, *>) {
            downstream.emit(value)
        }
    }
}
