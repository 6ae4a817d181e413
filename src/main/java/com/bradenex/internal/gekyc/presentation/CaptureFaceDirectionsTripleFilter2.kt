/*
 * Wraps any flow so that collecting it forwards only Triple instances, through
 * CaptureFaceDirectionsTripleFilter2Collector.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter 2: Keep only triples
 * Any? → Triple
 */
class CaptureFaceDirectionsTripleFilter2Predicate(
    private val source: Flow<*>
) : Flow<Any?> {
    
    /**
     * Each collection subscribes to the source again.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(CaptureFaceDirectionsTripleFilter2Collector<Any?>(collector))
    }
}
