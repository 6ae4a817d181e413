/*
 * Wraps an upstream flow of message maps and link lists, and on each collect feeds every item
 * through PreviewLinkMapCollector, which replaces the link list with metadata fetched through the
 * view model.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.previewlink.MetaData

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewLinkMapFlow(
    private val upstream: Flow<Pair<HashMap<TextMessage, String>, List<String>>>,
    private val model: MiniChatViewModel
) : Flow<Pair<HashMap<TextMessage, String>, List<MetaData>>> {
    override suspend fun collect(collector: FlowCollector<Pair<HashMap<TextMessage, String>, List<MetaData>>>) {
        val collector = PreviewLinkMapCollector<Any>(collector, model)
        upstream.collect(collector)
    }
}
