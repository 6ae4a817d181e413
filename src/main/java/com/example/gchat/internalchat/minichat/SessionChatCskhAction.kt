/*
 * Given a conversation, requests its package channel by id; the first callback shows that channel
 * and the second redirects the fragment to another channel.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.Conversation

internal class SessionChatCskhAction(
    private val fragment: PackageChatFragment
) : (Conversation) -> Unit {
    override fun invoke(it: Conversation) {
        fragment.viewModel.getPackageChannel(it.conversationID, { channelUrl -> fragment.showPackageChannel(channelUrl) }, { redirect -> fragment.redirectToAnotherChannel(redirect) })
    }
}
