/*
 * Wraps a flow of Boolean and String pairs so that collectors receive only the pairs flagged true.
 * The filtering runs in XfastCreateOrderFilterCollector once collection starts.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class XfastCreateOrderFilterFlow(
    private val upstream: Flow<Pair<Boolean, String>>
) : Flow<Pair<Boolean, String>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        upstream.collect(
            XfastCreateOrderFilterCollector(collector)
        )
    }
}
