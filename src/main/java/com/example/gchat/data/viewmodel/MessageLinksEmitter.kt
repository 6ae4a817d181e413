/*
 * Extracts a preview link from each message and emits one pair: the map from each message to its
 * link, and those links without duplicates.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.previewlink.PreviewLinkUtil
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitMessageLinks(
    listMessages: List<TextMessage>,
    collector: FlowCollector<Pair<HashMap<TextMessage, String>, List<String>>>
) {
    val msgMap = HashMap<TextMessage, String>()
    listMessages.filterNotNull().map { textMessage ->
        val link = PreviewLinkUtil.getLink(textMessage)
        // Messages without a link stay out of the map, so an empty input emits an empty map and an
        // empty list.
        if (link != null) {
            msgMap[textMessage] = link
        }
    }
    // Emits the message-to-link map together with the unique links
    collector.emit(Pair(msgMap, msgMap.values.distinct()))
}
