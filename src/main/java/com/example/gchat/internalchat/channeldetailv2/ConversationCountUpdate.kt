/*
 * Copies a conversation's member count into the cached channelInfo, skipping this if channelInfo
 * is null, and then has the fragment show the count.
 */
package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.internalchatmodels.Conversation

internal class ConversationCountUpdate(
    private val fragment: ChannelDetailFragmentV2,
) : (Conversation) -> Unit {
    override fun invoke(data: Conversation) {
        fragment.viewModel.channelInfo?.countMember = data.countMember
        fragment.updateCountMember(data.countMember)
    }
}
