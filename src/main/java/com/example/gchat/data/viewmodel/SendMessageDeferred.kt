package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Send a single text message and return the Resource once complete.
 */
suspend fun ConversationDetailsV2VM.sendMessageDeferred(sendMessageDTO: SendMessageDTO): Resource<TextMessage> {
    // Returns the repository's Resource as is; no state changes or error handling here.
    return repository.sendMessageText(sendMessageDTO)
}
