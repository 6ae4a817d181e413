/*
 * Maps every source value to null, so downstream keeps only the count and timing of emissions.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReselectPickTimeNcMap(private val source: Flow<Any?>) : Flow<Nothing?> {
    override suspend fun collect(collector: FlowCollector<Nothing?>) = source.collect(
        ReselectPickTimeNcMapCollector<Any?>(collector)
    )
}
