/*
 * Opens the conversation details screen for a chosen conversation with a message attached as a
 * quote. It builds the new fragment's arguments and adds the fragment through the mini chat
 * fragment.
 */
package com.example.gchat.internalchat.minichat

import android.os.Bundle
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.ServiceUtils

internal class ChatCskhOpenConversationDetails(
    private val message: TextMessage,
    private val fragment: MiniChatFragment
) : Function1<Conversation, Unit> {
    override fun invoke(friendConversation: Conversation) {
        val conversationDetailsFragment = ConversationDetailsV2Fragment()
        val bundle = Bundle()
        bundle.putString("EXTRA_CHANNEL_ID", friendConversation.conversationID)
        bundle.putString("EXTRA_STATE", ConversationPresenter.STATE_QUOTE_MESSAGE)
        // The message goes into the bundle as Gson JSON text, so the receiving screen has to parse
        // it back with a matching type.
        bundle.putString(
            "EXTRA_MSG_QUOTE",
            ServiceUtils.getGson().toJson(message)
        )
        // The arguments are set before the fragment is added, so they are in place when it starts.
        conversationDetailsFragment.arguments = bundle
        fragment.addFragment(conversationDetailsFragment)
    }
}
