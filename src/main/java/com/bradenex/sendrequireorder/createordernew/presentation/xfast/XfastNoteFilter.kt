/*
 * Wraps a Boolean flow so that only true values reach the collector, by routing upstream through
 * XfastNoteFilterCollector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class XfastNoteFilter(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            XfastNoteFilterCollector(collector)
        )
    }
}
