package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter 1: Keep only upstream values of the type checked by its collector
 */
class CaptureFaceDirectionsFilter1(
    private val source: Flow<*>
) : Flow<Any?> {
    
    /**
     * Each collect call subscribes to the source again, through a new wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(CaptureFaceDirectionsFilter1Collector<Any?>(collector))
    }
}
