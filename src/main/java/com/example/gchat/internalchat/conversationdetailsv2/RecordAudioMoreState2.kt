/*
 * Shows the bottom bar's more-action control with the more_flower raw resource, then switches the
 * bar's audio more-state off.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.R

internal class RecordAudioMoreState2(private val conversation: ConversationDetailsV2Fragment): () -> Unit {
    override fun invoke() {
        conversation.chatDetailBottomStub.toggleMoreAction(true, R.raw.more_flower)
        // This runs after toggleMoreAction, so the more-action control is already shown when the
        // audio state is cleared.
        conversation.chatDetailBottomStub.changeAudioMoreState(false)
    }
}
