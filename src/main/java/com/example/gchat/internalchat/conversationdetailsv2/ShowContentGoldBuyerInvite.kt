/*
 * Invite action: it collapses and resets the bottom view, logs the tap, then sends the invite with
 * the given message and fragment. When the view model's invite link is blank, the link is fetched
 * first.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import androidx.fragment.app.Fragment
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

internal class ShowContentGoldBuyerInvite(private val conversation: ConversationDetailsV2Fragment, private val message: String, private val fragment: Fragment): () -> Unit {
    override fun invoke() {
        // Collapse and reset happen before either send path, so the bottom panel is closed even
        // when the fetch fails.
        conversation.collapseBottomView()
        conversation.resetBottomView()
        OnSingleClickListener.addActionLog(conversation.view, 2, "invite_ightk")
        // Load the invite link first when it is not known yet
        if (conversation.viewModel.inviteLink.isBlank()) {
            // The send waits for the fetch and happens only when its callback reports true; when
            // it reports false, nothing is sent.
            conversation.viewModel.getInviteLink {if (it) conversation.sendInviteDonateGoldMoshop(message, fragment)}
        } else {
            conversation.sendInviteDonateGoldMoshop(message, fragment)
        }
    }
}
