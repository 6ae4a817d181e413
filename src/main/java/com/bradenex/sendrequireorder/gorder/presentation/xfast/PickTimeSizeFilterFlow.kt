/*
 * Filters an upstream flow against a reference pair captured at construction, and reuses that same
 * pair for every collect call.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeSizeFilterFlow<T>(private val flow: Flow<T>, private val result: Pair<*, *>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(PickTimeSizeFilterCollector(collector, result))
    }
}
