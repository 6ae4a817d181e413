/*
 * Applies the same filter as DeleteCodeFilterFlow: it collects the upstream Int flow and forwards
 * only values equal to 1.
 */
package com.bradenex.sendrequireorder.createordernew

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCodeFilterFlow2(private val flow: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect { if (it == 1) collector.emit(it) }
    }
}
