/*
 * Requests the package channel for a conversation's ID from the fragment's view model.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.Conversation

class ChatCshkConversationAction(
    private val fragment: com.example.gchat.internalchat.minichat.PackageChatFragment
) : (Conversation) -> Unit {
    override fun invoke(conversation: Conversation) {
        // Both callbacks take a string from the view model and act on this same fragment.
        fragment.viewModel.getPackageChannel(
            conversation.conversationID,
            ShowPackageChannelCallback(fragment),
            RedirectToChannelCallback(fragment)
        )
    }
}
