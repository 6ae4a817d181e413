/*
 * Wraps an upstream flow of message maps and link lists so that every collection goes through
 * PreviewLinkFilterCollector, which drops pairs whose link list is empty.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewLinkFilterFlow(
    private val upstream: Flow<Pair<HashMap<TextMessage, String>, List<String>>>
) : Flow<Pair<HashMap<TextMessage, String>, List<String>>> {
    override suspend fun collect(collector: FlowCollector<Pair<HashMap<TextMessage, String>, List<String>>>) {
        // A new filter wraps each downstream collector per collect call.
        val collector = PreviewLinkFilterCollector<Any>(collector)
        upstream.collect(collector)
    }
}
