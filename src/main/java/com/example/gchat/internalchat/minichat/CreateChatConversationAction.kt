/*
 * Opens a conversation in one of two ways, chosen by fragment.isSignActivity(). When it is true,
 * the channel ID goes out as an in-process local broadcast. Otherwise a details screen is pushed
 * through the fragment.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation

class CreateChatConversationAction(private val fragment: MiniChatFragment) :
    (Conversation) -> Unit {

    override fun invoke(conversation: Conversation) {
        if (fragment.isSignActivity()) {
            // The action string and the channel_id extra key must match what the receiver
            // registered for, or the broadcast is ignored.
            val localIntent = Intent("ACTION_CHANNEL_OPEN_CHANNEL")
            localIntent.putExtra("channel_id", conversation.conversationID)
            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(
                localIntent
            )
        } else {
            // A null conversation ID is replaced by an empty string before the screen is built.
            ConversationDetailsV2Fragment.newInstance(conversation.conversationID ?: "")
                .let { fragment.addFragment(it) }
        }
    }
}
