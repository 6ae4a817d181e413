/*
 * On each collect, runs the source flow through FilteredMessageCollector, so downstream never sees
 * pairs whose first value is -1.
 */
package com.example.gchat.internalchat.minichat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredUpdateMessageFlow(
    private val flow: Flow<Pair<Int, String>>,
) : Flow<Pair<Int, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, String>>) {
        flow.collect(FilteredMessageCollector(collector))
    }
}
