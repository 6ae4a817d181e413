/*
 * Wraps a source of flag-and-text pairs so that collecting it passes on only the pairs whose flag
 * is true, using ActionFlowFilterCollector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ActionFlowFilter(
    private val source: Flow<Pair<Boolean, String>>,
): Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        source.collect(
            ActionFlowFilterCollector(collector)
        )
    }
}
