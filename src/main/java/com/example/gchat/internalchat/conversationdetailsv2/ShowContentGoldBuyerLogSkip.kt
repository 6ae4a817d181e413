/*
 * Logs a skip action through OnSingleClickListener.addActionLog, using the fragment's view, the
 * code 2 and the key skip_invite_ightk.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

internal class ShowContentGoldBuyerLogSkip(private val conversation: ConversationDetailsV2Fragment): () -> Unit {
    override fun invoke() {
        OnSingleClickListener.addActionLog(conversation.view, 2, "skip_invite_ightk")
    }
}
