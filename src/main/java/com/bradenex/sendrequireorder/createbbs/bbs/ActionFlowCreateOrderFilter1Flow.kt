/*
 * Wraps a flow of Boolean and String pairs so each collection goes through
 * ActionFlowCreateOrderFilter1Collector, which drops pairs flagged false.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter1Flow(
    private val flow: Flow<Pair<Boolean, String>>
) : Flow<Pair<Boolean, String>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        flow.collect(ActionFlowCreateOrderFilter1Collector(collector))
    }
}
