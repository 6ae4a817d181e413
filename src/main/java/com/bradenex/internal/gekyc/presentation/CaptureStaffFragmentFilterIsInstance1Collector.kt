/*
 * Passes on only values that are a Pair of any element types, and silently drops everything else,
 * including null.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.FlowCollector

class CaptureStaffFragmentFilterIsInstance1Collector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            downstream.emit(value)
        }
    }
}
