/*
 * Adapts an upstream flow so collection goes through
 * CaptureStaffFragmentFilterIsInstance1Collector, which lets through only Pair elements.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptureStaffFragmentFilterIsInstance1(
    private val upstream: Flow<*>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(CaptureStaffFragmentFilterIsInstance1Collector(collector))
    }
}
