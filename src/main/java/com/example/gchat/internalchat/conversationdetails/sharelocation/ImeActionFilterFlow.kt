/*
 * Wraps a flow of IME action codes and re-emits only the search action, so downstream code reacts
 * just to the keyboard's search key.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImeActionFilterFlow(
    private val upstream: Flow<Int>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect {
            if (it == IME_ACTION_SEARCH) {
                collector.emit(it)
            }
        }
    }
}
