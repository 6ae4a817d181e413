/*
 * Forwards each emitted pair downstream only when its Boolean is true, and drops pairs whose flag
 * is false without any signal.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

internal class ActionFlowFilterCollector(
    private val collector: FlowCollector<Pair<Boolean, String>>,
): FlowCollector<Pair<Boolean, String>> {
    override suspend fun emit(value: Pair<Boolean, String>) {
        if (value.first) {
            collector.emit(value)
        }
    }
}
