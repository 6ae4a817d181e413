/*
 * Asks the repository whether a message can be redirected, using the channel id of the message it
 * quotes, and returns the repository's list of messages.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

import gchat.ghtk.gservice.service.v2.Resource

suspend fun ConversationDetailsV2VM.checkIfCanRedirectDeferred(message: TextMessage): Resource<List<TextMessage>>
{
    return repository.checkIfCanRedirect(message.messageQuote.chanelID, 20)
}
