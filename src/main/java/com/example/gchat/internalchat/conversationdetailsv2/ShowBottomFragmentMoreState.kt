/*
 * Shows the bottom bar's more-action control with the more_flower raw resource and leaves the
 * audio more-state as it is.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.R

internal class ShowBottomFragmentMoreState(private val conversation: ConversationDetailsV2Fragment): () -> Unit {
    override fun invoke() {
        conversation.chatDetailBottomStub.toggleMoreAction(true, R.raw.more_flower)
    }
}
