/*
 * Wraps a flow of boolean lists so collectors receive only lists whose size equals listPosition's
 * size; other lists are silently dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionCountFilterFlow(
    private val source: Flow<List<Boolean>>,
    private val listPosition: List<*>,
) : Flow<List<Boolean>> {
    /**
     * Each collect call starts a new collection of source through the size-checking collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Boolean>>) {
        source.collect(PositionCountFilterCollector(collector, listPosition))
    }
}
