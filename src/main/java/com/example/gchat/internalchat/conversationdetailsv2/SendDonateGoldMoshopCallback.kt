/*
 * Callback that takes a description, a reference and a channel id and forwards them to send a
 * donate-gold message. It adds the captured message, the gold count and the view model's invite
 * link.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import androidx.fragment.app.Fragment
import com.bradenex.gbusiness.xproject.messenger.v2.ChannelMessageDetailsFragment

class SendDonateGoldMoshopCallback(
    private val fragment: Fragment,
    private val message: String,
    private val goldCount: Int,
    private val conversation: ConversationDetailsV2Fragment
) : (String, String, String) -> Unit {
    override fun invoke(desc: String, ref: String, channelId: String) {
        // Only a channel message details fragment can send this; for any other fragment the call
        // does nothing.
        if (fragment is ChannelMessageDetailsFragment) {
            fragment.sendDonateGoldMessage(
                message,
                goldCount,
                false,
                conversation.viewModel.inviteLink,
                desc,
                ref,
                channelId
            )
        }
    }
}
