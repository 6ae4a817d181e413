package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

/**
 * Returns null when the data is null.
 */
suspend fun MiniChatViewModel.loadSearchMessageData(msgId: String): Resource<List<TextMessage>>? {
    val messagePagingResult = repository.loadMore(conversationId.orEmpty(), middle, msgId, msgLimit)
    val listMessage = messagePagingResult.data
    // The page is kept only when the success state matches a non-empty list
    if (listMessage == null || (messagePagingResult.status == Status.SUCCESS) != listMessage.isNotEmpty()) {
        // Also returns null for a SUCCESS with an empty list, or a non-SUCCESS that still carries
        // messages.
        return null
    }
    return messagePagingResult
}
