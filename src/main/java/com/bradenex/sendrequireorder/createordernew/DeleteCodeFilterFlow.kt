/*
 * Wraps an Int flow and re-emits only the values equal to 1, dropping every other value.
 */
package com.bradenex.sendrequireorder.createordernew

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCodeFilterFlow(private val flow: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect { if (it == 1) collector.emit(it) }
    }
}
