package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

class ReselectPickTimeNcMapCollector<T>(private val unsafeFlow: FlowCollector<Nothing?>) :
    FlowCollector<T> {
    /**
     * The value is discarded, so only the timing of emissions reaches downstream.
     */
    override suspend fun emit(value: T) {
        // Every upstream session is mapped to null
        unsafeFlow.emit(null)
    }
}
