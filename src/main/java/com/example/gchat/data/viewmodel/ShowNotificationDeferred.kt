/*
 * Asks the repository to show a shop notification for a message's channel.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Request show-notification call and return string response.
 */
suspend fun ConversationDetailsV2VM.showNotificationDeferred(message: TextMessage): Resource<String> {
    // Only the channel id is sent.
    return repository.showNotificationShop(message.getChanelID())
}
