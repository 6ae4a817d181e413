/*
 * Asks the fragment's view model for the package channel of a conversation, passing callbacks that
 * either show that channel or redirect to it.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.Conversation

internal class ChatCshkGetPackageChannel(private val fragment: MiniChatFragment) : Function1<Conversation, Unit> {
    override fun invoke(anotherChannel: Conversation) {
        fragment.viewModel.getPackageChannel(
            anotherChannel.conversationID,
            ChatCshkShowPackageChannel(fragment),
            ChatCshkRedirectToChannel(fragment)
        )
    }
}
