/*
 * Draws rows of the conversation list and sends taps back to an OnListionerActionListView.
 * ConversationVH reads its item from the shared conversations list by adapter position, both when
 * tapped and when redrawn with a payload. Typing state comes in from outside through two setters
 * and is only read when typing is drawn. Those setters do not redraw, so they must be called
 * before bind for typing to show. The showAvatarChannel extension picks between one channel avatar
 * and a two-person group avatar pair.
 */
package com.example.gchat.internalchat.listconversationv2.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.databinding.ItemConversationLayoutBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.searchuser.adapter.OnListionerActionListView
import gchat.ghtk.gservice.utils.typing.TypingDataSocket
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.utils.TimeUtils
import com.example.gchat.internalchat.Utils

import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * Shows either the single avatar or the two group avatars, and hides the other views. The pair is
 * used only when the conversation has no avatar of its own, is not the isCSKH case outside
 * internal mode, and groupImages has at least two entries. For example, with three participants
 * the first two are shown and the third is ignored. Every other case shows avAvatar with the
 * channel name.
 */
fun Conversation.showAvatarChannel(avAvatar:AvatarView, avGroupOne:AvatarView, avGroupTwo:AvatarView) {
    if (avatarConversation.isNullOrEmpty()) {
        if (isCSKH && !SharedPrefGChat.isInternalType()) {
            avAvatar.show(true)
            avGroupOne.show(false)
            avGroupTwo.show(false)
            avAvatar.setAvatar(avatarConversation, this.channelName)
        } else {
            val participantAvatars = groupImages
            if (!participantAvatars.isNullOrEmpty() && participantAvatars.size > 1) {
                val avatar = participantAvatars[0].avatar ?: ""
                val avatarTwo = if (participantAvatars.size > 1) participantAvatars[1].avatar else ""
                avGroupTwo.setAvatar(avatarTwo,participantAvatars[1].fullname ?: "")
                avGroupOne.setAvatar(avatar, participantAvatars[0].fullname ?: "")
                avGroupOne.show(true)
                avGroupTwo.show(true)
                avAvatar.show(false)
                return
            } else {
                avAvatar.show(true)
                avGroupOne.show(false)
                avGroupTwo.show(false)
                avAvatar.setAvatar(avatarConversation, channelName)
            }
        }
    } else {
        avAvatar.show(true)
        avGroupOne.show(false)
        avGroupTwo.show(false)
        avAvatar.setAvatar(avatarConversation, channelName ?: "")
    }
}

/**
 * One row of the conversation list: the channel's name, its avatar, the last message and its time;
 * typing shows in place of the last message while someone types. A tap opens the conversation, a
 * long tap its actions.
 */
class ConversationVH(
    private val binding: ItemConversationLayoutBinding,
    private val conversations: List<Conversation>,
    private val actionListener: OnListionerActionListView
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Typing state keyed by conversation ID. bindTyping only checks whether this conversation has
     * an entry.
     */
    private var typingMap: Map<String, TypingDataSocket> = HashMap()
    /**
     * Text shown in place of the last message while typing. An empty string turns the typing
     * display off even when typingMap has an entry.
     */
    private var typingContent: String = ""

    /**
     * Listeners are attached once per holder, so they read the position at tap time instead of
     * keeping a bound item. The indices check drops taps when the position is -1 (no position) or
     * past the end of a shrunken list.
     */
    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position in conversations.indices) {
                actionListener.onAction(ACTION_OPEN_CONVERSATION, position, conversations[position])
            }
        }
        itemView.setOnLongClickListener {
            val position = bindingAdapterPosition
            if (position in conversations.indices) {
                actionListener.showActionDialog(conversations[position], position)
            }
            // Returning true consumes the long press, so the ordinary click does not also fire.
            true
        }
    }

    fun setMTypingMap(typingMap: Map<String, TypingDataSocket>) {
        this.typingMap = typingMap
    }

    fun setMTypingContent(typingContent: String) {
        this.typingContent = typingContent
    }

    /**
     * Full redraw of the row. The payload path falls back to this for any payload it does not
     * recognise.
     */
    fun bind(conversation: Conversation) {
        binding.conversation = conversation
        binding.shopNameTv.text = conversation.channelName
        Utils.showChannelAvatar(binding.groupAvatarLl, binding.channelAvatarTv, binding.channelAvatarTv, binding.iconShop,
            conversation, binding.avatarOneIv, binding.avatarTwoIv)
        binding.timeLeftTv.text = TimeUtils.getListChannelTimeLeft(conversation.timeUpdate)
        bindUnread(conversation)
        bindTyping(conversation)
        // Applies the binding variable set above right away, so a recycled row does not show the
        // previous conversation for a frame.
        binding.executePendingBindings()
    }

    /** A partial redraw: the payload names what changed. */
    fun bind(payload: Any?) {
        // The item is looked up from the shared list rather than passed in. A holder that is no
        // longer bound skips the redraw.
        val position = bindingAdapterPosition
        if (position !in conversations.indices) return
        val conversation = conversations[position]
        when (payload) {
            ShopConversationAdapterV2.PAYLOAD_UPDATE_READ_COUNT -> bindUnread(conversation)
            ShopConversationAdapterV2.PAYLOAD_UPDATE_TYPING_MESSAGE,
            ShopConversationAdapterV2.PAYLOAD_UPDATE_STOP_TYPING_MESSAGE -> bindTyping(conversation)
            else -> bind(conversation)
        }
    }

    private fun bindUnread(conversation: Conversation) {
        val unread = conversation.countMesUnreaded
        binding.numberOfUnreadedMessage.show(unread > 0)
        // The badge is hidden at zero and capped for display. For example, 150 shows "99+" and 7
        // shows "7".
        binding.numberOfUnreadedMessage.text = if (unread > 99) "99+" else unread.toString()
    }

    private fun bindTyping(conversation: Conversation) {
        val typing = typingMap[conversation.conversationID]
        // Typing shows only when both the map has this conversation and typingContent is
        // non-empty. Otherwise the last message is drawn, with the file icon and sender-name views
        // handed to getLastMessage.
        if (typing != null && typingContent.isNotEmpty()) {
            binding.messPreview1Tv.text = typingContent
        } else {
            binding.messPreview1Tv.text = conversation.getLastMessage(binding.fileIconIv, binding.messSenderNameTv)
        }
    }

    companion object {
        /**
         * Action key sent to onAction when a row is tapped.
         */
        const val ACTION_OPEN_CONVERSATION = "open_conversation"
    }
}
