package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Helper that emits a list as a flow into the collector.
 */
suspend fun <T> FlowCollector<T>.emitListFlow(list: T) {
    // The whole list goes out as one single value, not element by element.
    emitAll(flowOf(list))
}
