/*
 * Done callback for the SOS screen: it sets status 3 on the view model's SOS info, then passes
 * that info to updatedStatusSOS.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.internalchat.sos.done.DoneSosFragment

class SosMeDoneCallback(private val conversation: ConversationDetailsV2Fragment): DoneSosFragment.IDoneSosCallback {
    override fun onDone() {
        // When sosMeInfo is null, no status is set, yet updatedStatusSOS is still called with
        // null.
        conversation.viewModel.sosMeInfo?.statusId = 3
        conversation.updatedStatusSOS(conversation.viewModel.sosMeInfo)
    }
}
