/*
 * Forwards a list only when its size matches the list held in the reference pair's second slot.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeSizeFilterCollector<T>(private val collector: FlowCollector<T>, private val result: Pair<*, *>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // With result.second holding three items, a three-element list is emitted and a
        // two-element list is dropped; either cast throws if its value is not a List.
        if ((value as List<*>).size == (result.second as List<*>).size) {
            collector.emit(value)
        }
    }
}
