/*
 * Replaces a message's content with its quote's content and shows the message in the fragment's
 * pin layout.
 */
package com.example.gchat.internalchat.soschat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class HandleMessageQuoteCallback(
    private val message: TextMessage,
    private val fragment: BaseMiniChatFragment<*>
) : () -> Unit {
    override fun invoke() {
        // A missing quote sets the content to null.
        message.content = message.messageQuote?.content
        fragment.updatePinLayout(message)
    }
}
