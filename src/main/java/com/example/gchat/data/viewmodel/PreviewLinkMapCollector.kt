/*
 * Turns each pair of message map and link list into a pair of the same map and the preview
 * metadata that the view model returns for those links.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.previewlink.MetaData

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

class PreviewLinkMapCollector<T>(
    private val unsafeFlow: FlowCollector<Pair<HashMap<TextMessage, String>, List<MetaData>>>,
    private val model: MiniChatViewModel
) : FlowCollector<Pair<HashMap<TextMessage, String>, List<String>>> {
    override suspend fun emit(value: Pair<HashMap<TextMessage, String>, List<String>>) {
        // Only request metadata for links that are not cached yet
        val inputList = value.second.filter { !model.previewLinkMap.containsKey(it) }.distinct()
        // For example, links [a, b, a] with b already in previewLinkMap request metadata for [a]
        // only, and the message map passes through unchanged.
        unsafeFlow.emit(Pair(value.first, model.getPreviewLink(inputList)))
    }
}
