package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReselectPickTimeNcMapFlow(
    private val thisUnsafeTransformInlined: Flow<Any>,
): Flow<Void?> {

    /**
     * Each collect runs the upstream again, because nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Void?>) {
        thisUnsafeTransformInlined.collect(ReselectPickTimeNcMapCollector(collector))
    }
}
