/*
 * Keeps only values whose first pair element is true, checking each with
 * ActionFlowCreateOrderFilter1Collector while collecting.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ActionFlowCreateOrderFilter1(private val source: Flow<Any?>) : Flow<Pair<Boolean, String>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        source.collect(ActionFlowCreateOrderFilter1Collector(collector))
    }
}
