/*
 * Wraps a collector and forwards only pairs whose first value is not -1, silently dropping the
 * rest.
 */
package com.example.gchat.internalchat.minichat

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredMessageCollector(
    private val collector: FlowCollector<Pair<Int, String>>,
) : FlowCollector<Pair<Int, String>> {
    override suspend fun emit(value: Pair<Int, String>) {
        if (value.first != -1) {
            collector.emit(value)
        }
    }
}
