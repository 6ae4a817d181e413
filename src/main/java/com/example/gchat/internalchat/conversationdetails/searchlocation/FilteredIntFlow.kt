/*
 * Lets only EditorInfo.IME_ACTION_SEARCH values from the upstream Int flow reach the collector and
 * drops all others; the upstream is collected anew on each collect.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import android.view.inputmethod.EditorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredIntFlow(
    private val upstream: Flow<Int>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { value: Int ->
            if (value == EditorInfo.IME_ACTION_SEARCH) {
                collector.emit(value)
            }
        }
    }
}
