/*
 * Wraps an upstream flow of flag and text pairs so that collecting it forwards only pairs whose
 * flag is true.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter1(private val upstream: Flow<Pair<Boolean, String>>) : Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        // A new filtering collector is built for each collection.
        upstream.collect(ActionFlowCreateOrderFilter1Collector(collector))
    }
}
