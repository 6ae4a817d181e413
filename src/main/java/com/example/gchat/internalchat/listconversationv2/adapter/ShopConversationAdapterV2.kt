/*
 * Shows the conversation list in a RecyclerView and keeps rows in step with new data, typing state
 * and new messages. Every ConversationVH gets the same mListConversation object, so in-place edits
 * made here are visible to all holders. Before each bind, the current typing map and typing text
 * are pushed into the holder. updateChannelsListItems replaces the whole list through DiffUtil.
 * swapToHeadConversation moves a conversation that just got a message up to the first unpinned
 * slot and then runs the caller's callback.
 */
package com.example.gchat.internalchat.listconversationv2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.databinding.ItemConversationLayoutBinding
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.listconversationv2.ConversationDiffCallback
import com.example.gchat.internalchat.searchuser.adapter.OnListionerActionListView
import gchat.ghtk.gservice.utils.typing.TypingDataSocket
import java.util.Collections

class ShopConversationAdapterV2(private val mActionListConversation : OnListionerActionListView) : RecyclerView.Adapter<ConversationVH>(){
    /**
     * Row whose tags updateTag rewrites; -1 means no row is selected, and updateTag resets it to
     * -1 after use.
     */
    private var indexSelected = -1
    var mListConversation : ArrayList<Conversation> = ArrayList()
    /**
     * Typing state and text handed to every holder on each full or payload bind, so a rebind shows
     * whatever they hold at that moment.
     */
    var mTypingMap: Map<String, TypingDataSocket> = HashMap()
    var mTypingContent: String = ""

    /** What the suggested-friend rows ask of the list's screen. */
    interface OnFriendChannelEventListener {
        fun openChatDetails(friendDTO: FriendDTO)
        fun loadMoreFriend()
        fun createNewChat(recyclerView: RecyclerView)
    }

    /**
     * Of these payload keys, the adapter itself posts only PAYLOAD_UPDATE_NEW_MESSAGE.
     */
    companion object {
        const val PAYLOAD_UPDATE_NEW_MESSAGE = "PAYLOAD_UPDATE_NEW_MESSAGE"
        const val PAYLOAD_UPDATE_TAG_CONVERSATION = "PAYLOAD_UPDATE_TAG_CONVERSATION"
        const val PAYLOAD_UPDATE_READ_COUNT = "PAYLOAD_UPDATE_READ_COUNT"
        const val PAYLOAD_UPDATE_LIST_CONVERSATION = "PAYLOAD_UPDATE_LIST_CONVERSATION"
        const val PAYLOAD_UPDATE_TYPING_MESSAGE = "PAYLOAD_UPDATE_TYPING_MESSAGE"
        const val PAYLOAD_UPDATE_STOP_TYPING_MESSAGE = "PAYLOAD_UPDATE_STOP_TYPING_MESSAGE"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationVH {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemConversationLayoutBinding>(
                layoutInflater,
                R.layout.item_conversation_layout,
                parent,
                false
            )
        return ConversationVH(binding, mListConversation, mActionListConversation)
    }

    fun updateChannelsListItems(conversations: List<Conversation>) {
        // The diff is calculated before the list is cleared, because the callback receives the
        // same list object that is about to change.
        val diffCallback = ConversationDiffCallback(mListConversation, conversations)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        mListConversation.clear()
        mListConversation.addAll(conversations)
        // Dispatched only after the list holds the new contents, so positions in the notifications
        // match the data.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(viewHolder: ConversationVH, position: Int) {
        viewHolder.setMTypingMap(mTypingMap)
        viewHolder.setMTypingContent(mTypingContent)
        viewHolder.bind(this.mListConversation.get(position))
    }

    override fun onBindViewHolder(
        holder: ConversationVH,
        position: Int,
        payloads: List<Any>
    ) {
        // With no payloads, super falls through to the full bind; otherwise only the first payload
        // is passed on, after the typing state is refreshed.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.setMTypingMap(mTypingMap)
            holder.setMTypingContent(mTypingContent)
            holder.bind(payloads.firstOrNull())
        }
    }

    override fun getItemCount(): Int {
        return mListConversation.size
    }

    fun updateTag(tagList: List<Tag>?) {
        if (indexSelected > -1) {
            mListConversation[indexSelected].tags.clear()
            // A null tagList throws here whenever a row is selected.
            mListConversation[indexSelected].tags.addAll(tagList!!)
            notifyItemChanged(indexSelected)
            indexSelected = -1
        }

    }

    // New mesage -> đưa item conversation có mới tin nhắn
    fun swapToHeadConversation(position: Int, function: () -> Unit) {
        if ( position < 0 || position >= mListConversation.size)
            return
        val conversation = mListConversation[position]
        var index = 0
        // A row already at the top only gets a partial refresh, and the callback is not run.
        if ( position == 0) {
            this.notifyItemChanged(0, PAYLOAD_UPDATE_NEW_MESSAGE)
        } else {
            //  tìm index của first item không ghim trong mListConversation
            if (!conversation.isFavoriteChannel()) {
                index = -1
                for (i in mListConversation.indices) {
                    if (!mListConversation[i].isFavoriteChannel()) {
                        index = i
                        break
                    }
                }
            }
            when {
                position == index -> notifyItemChanged(position, PAYLOAD_UPDATE_NEW_MESSAGE)
                index < 0 -> notifyItemChanged(position, PAYLOAD_UPDATE_NEW_MESSAGE)
                // Neighbours are swapped in place: B at 3 with index 2 gives [P,P,B,A,C], with
                // both rows refreshed.
                Math.abs(index - position) == 1 -> {
                    notifyItemMoved(index, position)
                    notifyItemChanged(index, PAYLOAD_UPDATE_NEW_MESSAGE)
                    notifyItemChanged(position, PAYLOAD_UPDATE_NEW_MESSAGE)
                    Collections.swap(mListConversation, position, index)
                }
                else -> {
                    mListConversation.removeAt(position)
                    notifyItemRemoved(position)
                    mListConversation.add(index, conversation)
                    notifyItemInserted(index)
                }
            }
            function.invoke()
        }

    }
}
