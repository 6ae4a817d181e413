/*
 * Starts a call from a conversation. It builds a details screen for the conversation's ID through
 * newInstanceCall, passing a lambda that calls startCall with the stored userDTO, and adds the
 * resulting screen through the fragment.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO

class CallUserConversationAction(
    private val fragment: MiniChatFragment,
    private val userDTO: UserDTO
) : (Conversation) -> Unit {

    override fun invoke(conversation: Conversation) {
        // The lambda calls startCall on the value newInstanceCall gives it, not on this fragment.
        ConversationDetailsV2Fragment.newInstanceCall(conversation.conversationID) {
            it.startCall(userDTO)
        }.let { fragment.addFragment(it) }
    }
}
