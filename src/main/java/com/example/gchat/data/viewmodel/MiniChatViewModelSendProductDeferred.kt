package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

/** Sends a single product message through the repository and returns its result. */
internal suspend fun MiniChatViewModel.sendProductDeferred(
    sendMessageDTO: SendMessageDTO
): Resource<TextMessage> {
    // No dispatcher switch or error handling here; the repository result is returned as is.
    return repository.sendMessage(sendMessageDTO).let { Resource(it.status, it.data, it.message, it.code) }
}
