/*
 * Re-emits each session from the wrapped flow as a single null value.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReselectPickTimeNcMap(
    private val flow: Flow<BbsActionSession>,
) : Flow<Nothing?> {
    /**
     * The upstream flow is collected afresh for each collector, and nothing is cached.
     */
    override suspend fun collect(collector: FlowCollector<Nothing?>) {
        // Each selected session is mapped to a null signal
        flow.collect {
            collector.emit(null)
            Unit
        }
    }

}
