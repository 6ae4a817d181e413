/*
 * Forwards a pair of message map and link list downstream only when its link list has at least one
 * entry, so empty batches are dropped without any emission.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

class PreviewLinkFilterCollector<T>(
    private val unsafeFlow: FlowCollector<Pair<HashMap<TextMessage, String>, List<String>>>
) : FlowCollector<Pair<HashMap<TextMessage, String>, List<String>>> {
    override suspend fun emit(value: Pair<HashMap<TextMessage, String>, List<String>>) {
        val list = value.second

        if (list.isNotEmpty()) {
            unsafeFlow.emit(value)
        }
    }
}
