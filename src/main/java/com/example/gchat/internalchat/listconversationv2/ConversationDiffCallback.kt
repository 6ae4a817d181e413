/*
 * Lets DiffUtil compute updates between two conversation lists. Both checks compare the same six
 * displayed fields: last message timeLeft, avatar, channel name, unread count, favorite and
 * notify. areItemsTheSame also requires an equal conversationID.
 */
package com.example.gchat.internalchat.listconversationv2

import androidx.recyclerview.widget.DiffUtil
import com.example.gchat.internalchat.internalchatmodels.Conversation

class ConversationDiffCallback(
    private val oldList: List<Conversation>,
    private val newList: List<Conversation> = arrayListOf()
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Display fields are part of identity here. If a conversation's unread count changes, it
        // is matched as a different item, so DiffUtil reports a removal plus an insertion, not a
        // change.
        return oldItem.conversationID == newItem.conversationID
                && oldItem.lastMessageDTO?.timeLeft == newItem.lastMessageDTO?.timeLeft
                && oldItem.avatarConversation == newItem.avatarConversation
                && oldItem.channelName == newItem.channelName
                && oldItem.countMesUnreaded == newItem.countMesUnreaded
                && oldItem.isFavoriteChannel == newItem.isFavoriteChannel
                && oldItem.isEnableNotify == newItem.isEnableNotify
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // DiffUtil only calls this for pairs that passed areItemsTheSame, which already checks
        // these same fields, so such pairs always return true here.
        return oldItem.lastMessageDTO?.timeLeft == newItem.lastMessageDTO?.timeLeft
                && oldItem.avatarConversation == newItem.avatarConversation
                && oldItem.channelName == newItem.channelName
                && oldItem.countMesUnreaded == newItem.countMesUnreaded
                && oldItem.isFavoriteChannel == newItem.isFavoriteChannel
                && oldItem.isEnableNotify == newItem.isEnableNotify
    }
}
