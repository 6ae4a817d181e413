/*
 * Callable taking a message, an integer status and a supplier string, and forwarding all three
 * unchanged to the fragment's handleMessageEvent.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.internalchat.internalchatmodels.TextMessage

class MessageActionSendImage(private val detailsFragment: ConversationDetailsV2Fragment) : (TextMessage, Int, String) -> Unit {
    override fun invoke(message: TextMessage, status: Int, supplier: String) {
        detailsFragment.handleMessageEvent(message,status,supplier)
    }
}
