/*
 * Forwards a prepared send-message request to the repository and returns its Resource result
 * unchanged, with no local checks or storage.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

suspend fun MiniChatViewModel.sendHiMessage(sendMessageDTO: SendMessageDTO): Resource<TextMessage?> {
    return repository.sendMessage(sendMessageDTO)
}
