/*
 * Zero-argument callable bound to one message at construction; invoking it hands that message to
 * the listener's reloadConversation, so the reload runs only when called.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.internalchat.internalchatmodels.TextMessage

class MessageActionCheckRedirect(private val listener: MessageActionEventListener, private val message: TextMessage) : () -> Unit {
    override fun invoke() {
        listener.reloadConversation(message)
    }
}
