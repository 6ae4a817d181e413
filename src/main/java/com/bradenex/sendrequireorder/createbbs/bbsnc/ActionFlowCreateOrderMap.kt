/*
 * Wraps a source flow so that each value it emits goes through ActionFlowCreateOrderMapCollector,
 * which turns it into a nullable SessionBBSResponse before it reaches the downstream collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderMap<T>(
    private val source: Flow<T>
) : Flow<SessionBBSResponse?> {
    override suspend fun collect(collector: FlowCollector<SessionBBSResponse?>) =
        source.collect(ActionFlowCreateOrderMapCollector(collector))
}
