package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource

/**
 * Send typing state action and delegate to repository.
 */
suspend fun ConversationDetailsV2VM.typingDeferred(conversationID: String, typingAction: Int): Resource<*> {
    // typingAction is forwarded unchanged; neither argument is checked here.
    return repository.sendTypingStateAction(conversationID, typingAction)
}
