/*
 * Requests up to msgLimit messages of the current conversation, using an empty id when
 * conversationId is null.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

internal suspend fun MiniChatViewModel.loadMessagesDeferred(): Resource<ArrayList<TextMessage>> {
    return repository.getListMessages(conversationId.orEmpty(), msgLimit)
}
