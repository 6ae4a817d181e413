/*
 * Opens the details screen for the given conversation's ID and adds it through the fragment.
 * Unlike CallUserConversationAction, it passes no callback, so no call is started.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation

class ChatUserConversationAction(private val fragment: MiniChatFragment) :
    (Conversation) -> Unit {

    override fun invoke(conversation: Conversation) {
        ConversationDetailsV2Fragment.newInstance(conversation.conversationID)
            .let { fragment.addFragment(it) }
    }
}
