/*
 * Wraps a flow of flag-and-text pairs so that each collection sends every upstream pair through
 * ActionFlowCreateOrderFilterCollector, which decides what reaches the caller.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter(private val flow: Flow<Pair<Boolean, String>>) :
    Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        flow.collect(ActionFlowCreateOrderFilterCollector(collector))
    }

}
