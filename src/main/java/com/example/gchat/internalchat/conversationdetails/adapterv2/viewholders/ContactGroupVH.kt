/*
 * Renders a chat message that shares a group conversation inside a RecyclerView. It shows the
 * group name, member names fitted to one line, either the group avatar or three member avatars, a
 * join button, reactions, seen users and a multi-selection check. Listeners are wired once in init
 * and look up the current message from the adapter by layout position when they fire, so the
 * holder keeps no message reference for them. A full bind goes through onBindData(message), while
 * a string payload refreshes only the deleted, selection, seen or reaction part.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import android.widget.TextView
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageShareContactInGroupV2Binding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.extension.dp
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IShareContactAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.ReactionAdapterV2
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO

/**
 * The binding and bindingTime are protected, so subclasses can reach the same views.
 */
open class ContactGroupVH(
    protected val bindingItem: ItemMessageShareContactInGroupV2Binding,
    private val shareContactAction: IShareContactAction?,
    adapter: MessageAdapter?,
) : BaseMessageVH(bindingItem.root, adapter) {

    /**
     * Stays null until the end of init assigns it, which is why onBindData reads its views through
     * safe calls.
     */
    protected var bindingTime: LayoutMessageTimeV2Binding? = null
    /**
     * Holds the conversation from the last full bind; the posted role-text callback reads it when
     * it runs, not when it was posted.
     */
    private var conversation: Conversation? = null
    private var reactionAdapter = ReactionAdapterV2()
    private var seenAdapter = UserSeenAdapterV2()

    init {
        MsgBindData.actionMessageFromView(
            bindingItem.llContainer,
            parentView = bindingItem.llContainer,
            onLongPress = {
                if (!(adapter?.isEnableMultipleSelection == true)) {
                    // If the adapter has no item at this position, the long press is ignored.
                    val itm = mAdapter.getItemPosition(layoutPosition) ?: return@actionMessageFromView
                    // The message counts as outgoing only when its type is TEXT_MSG_OUT.
                    shareContactAction?.onTouchLongMessage(
                        view = bindingItem.llContainer,
                        msg = itm,
                        pos = layoutPosition,
                        isMsgOut = itm.type == TypeMessage.TEXT_MSG_OUT
                    )
                }
            },
            onTap = {

            }
        )

        initReactionRecyclerView(bindingItem.reactionRv, reactionAdapter.adapter)
        initSeenAdapter(bindingItem.userReadMsgRv, seenAdapter.adapter)
        seenAdapter.setOnClick {
            val itm = mAdapter.getItemPosition(layoutPosition)
            // A null seen list is passed on as an empty list.
            shareContactAction?.showSeenUserList(itm.userSeenV3s ?: arrayListOf(), bindingItem.userReadMsgRv, itm.id)
        }
        // A plain tap on the row only toggles selection while multi-selection mode is on.
        itemView.setOnClickListener {
            if ((mAdapter as MessageAdapter).isEnableMultipleSelection) {
                handleSelectionMessage(mAdapter.getItemPosition(layoutPosition))
            }
        }
        // The reaction tap is dropped when either the item or the reaction is null.
        reactionAdapter.onClick = onClick@{ _, view, r ->
            shareContactAction?.showReactionUserList(
                view = view,
                itemPosition = mAdapter.getItemPosition(layoutPosition) ?: return@onClick,
                reaction = r ?: return@onClick,
                layoutPosition = layoutPosition
            )
        }
        bindingItem.btnShareContactItmJoinGroup.setOnClickListener {
            // Joining uses the message's own shareConversation id, and nothing happens when the
            // shareConversation or its id is missing.
            mAdapter.getItemPosition(layoutPosition)?.shareConversation?.conversationID?.let { con ->
                shareContactAction?.joinGroup(con)
            }
        }
        // Clipping to the outline makes the children follow the container's background shape.
        bindingItem.llContainer.clipToOutline = true
        bindingItem.llShareContactGroupImages.clipToOutline = true
        bindingTime = bindingItem.vsMessageTime
    }

    override fun onBindData(message: TextMessage) {
        super.onBindData(message)
        // The next item (position + 1) is passed so the time line can be decided against its
        // neighbour.
        isShowTimeLine(
            bindingTime?.root,
            bindingTime?.tvMessageTime,
            bindingTime?.vMessageTimeLineLeft,
            bindingTime?.vMessageTimeLineRight,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            message,
            mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
        // For a deleted message the card is hidden and its content text goes into removeMessageTv
        // instead.
        if (message.isHasDelete) {
            removeMsg()
            bindingItem.removeMessageTv.text = (message.content)
        } else {
            bindingItem.removeMessageTv.visibility = View.GONE
            bindingItem.llContainer.visibility = View.VISIBLE

            // A quoted message's shared conversation takes precedence over the message's own.
            conversation = if (message.messageQuote != null) message.messageQuote.shareConversation else message.shareConversation
            bindingItem.tvShareContactItmName.text = conversation?.channelName ?: ""
            // Posting defers the text until the TextView has been laid out, so isTooLarge measures
            // against a real width.
            bindingItem.tvShareContactItmRole.post {
                bindingItem.tvShareContactItmRole.text =
                    conversation?.memberList?.let { memberList ->
                        conversation?.let {
                            getListMemberNameText(bindingItem.tvShareContactItmRole, memberList, it.countMember)
                        }
                    }
            }
            // With no group avatar, the first three members fill a collage, and each slot gets
            // different corner arguments.
            if (conversation?.avatarConversation.isNullOrEmpty()) {
                bindingItem.llShareContactGroupImages.show(true)
                bindingItem.ivShareContactItmAvatarMaxWidth.show(false)
                bindingItem.ivShareContactItmAvatar1.setAvatar(
                    conversation?.memberList?.getOrNull(0)?.avatar,
                    conversation?.memberList?.getOrNull(0)?.fullname ?: "",
                    itemView.context.dp(10),
                    0f,
                    0f,
                    0f,
                )
                bindingItem.ivShareContactItmAvatar2.setAvatar(
                    conversation?.memberList?.getOrNull(1)?.avatar,
                    conversation?.memberList?.getOrNull(1)?.fullname ?: "",
                    0f,
                    0f,
                    0f,
                    0f,
                )
                bindingItem.ivShareContactItmAvatar3.setAvatar(
                    conversation?.memberList?.getOrNull(2)?.avatar,
                    conversation?.memberList?.getOrNull(2)?.fullname ?: "",
                    0f,
                    itemView.context.dp(10),
                    0f,
                    0f,
                )
                // The count badge shows members beyond the three avatars: countMember 7 gives
                // "+4". A null countMember falls back to 3, giving 0, so the badge is hidden, as
                // it is for 3.
                if ((conversation?.countMember ?: GROUP_DESC_MEMBER_AMOUNT) - GROUP_DESC_MEMBER_AMOUNT > 0) {
                    bindingItem.showMoreBackground.show(true)
                    bindingItem.tvShareContactItmCount.show(true)
                    bindingItem.tvShareContactItmCount.text =
                        "+" + ((conversation?.countMember ?: GROUP_DESC_MEMBER_AMOUNT) - GROUP_DESC_MEMBER_AMOUNT)
                } else {
                    bindingItem.tvShareContactItmCount.show(false)
                    bindingItem.showMoreBackground.show(false)
                }
            } else {
                bindingItem.llShareContactGroupImages.show(false)
                bindingItem.ivShareContactItmAvatarMaxWidth.show(true)
                bindingItem.ivShareContactItmAvatarMaxWidth.setAvatar(conversation?.avatarConversation, conversation?.channelName ?: "", itemView.context.dp(10), itemView.context.dp(10), 0f, 0f)
            }
            bindingItem.btnShareContactItmJoinGroup.text = itemView.context.getString(R.string.internal_gchat_phonebook_join_group)

            // Selection, seen users and reactions are only bound for messages that are not
            // deleted.
            bindSelectionMessage(message.isSelected, message.isHasDelete)
            bindSeenData(
                rcSeen = bindingItem.userReadMsgRv,
                adapter = seenAdapter,
                isShowSeen = (mAdapter as MessageAdapter).isShowSeenMsg,
                userSeenList = message.userSeenV3s ?: arrayListOf()
            )

            bindingItem.reactionRv.show(message.reactionDTOS.isNotEmpty())
            // The reactions are copied into a fresh ArrayList before being submitted.
            reactionAdapter.adapter.submitList(message.reactionDTOS.toCollection(arrayListOf()))
        }
    }

    /**
     * Only the first payload is examined, and only when it is a String; any other string is
     * ignored. An empty payload list falls through to the base class.
     */
    override fun onBindData(payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads[0] is String) {
                val payLoader = payloads[0] as String
                val data = mAdapter.getItemPosition(layoutPosition)
                when (payLoader) {
                    "PAYLOAD_DELETE_MESSAGE" -> {
                        removeMsg()
                        bindingItem.removeMessageTv.text = (data.content)
                    }

                    "PAYLOAD_MULTIPLE_SELECTION_MESSAGE" -> {
                        bindSelectionMessage(data.isSelected, data.isHasDelete)
                    }

                    "PAYLOAD_SEEN_MESSAGE" -> {
                        bindSeenData(
                            rcSeen = bindingItem.userReadMsgRv,
                            adapter = seenAdapter,
                            isShowSeen = (mAdapter as MessageAdapter).isShowSeenMsg,
                            userSeenList = data?.userSeenV3s ?: arrayListOf()
                        )
                    }

                    "PAYLOAD_UPDATE_REACTION" -> {
                        bindingItem.reactionRv.show(data.reactionDTOS.isNotEmpty())
                        reactionAdapter.adapter.submitList(data.reactionDTOS.toCollection(arrayListOf()))
                    }
                }
            }

        } else {
            super.onBindData(payloads)
        }
    }

    /**
     * Hides the card and the selection icon, and shows the removed-message text in their place.
     */
    fun removeMsg() {
        bindingItem.removeMessageTv.visibility = View.VISIBLE
        bindingItem.llContainer.visibility = View.GONE
        bindingItem.ivMessageSelection.visibility = View.GONE
    }

    private fun bindSelectionMessage(isSelected: Boolean, isDelete: Boolean) {
        // The check icon is hidden when selection mode is off or the message is deleted.
        if (!mAdapter.isEnableMultipleSelection || isDelete) {
            bindingItem.ivMessageSelection.visibility = View.GONE
        } else {
            if (isSelected){
                bindingItem.ivMessageSelection.setImageResource(R.drawable.ic_internal_checked)
            } else{
                bindingItem.ivMessageSelection.setImageResource(R.drawable.ic_internal_uncheck)
            }
            bindingItem.ivMessageSelection.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles isSelected on the adapter's model in place, redraws the icon, then notifies
     * messageAction. Null or deleted messages are left untouched.
     */
    private fun handleSelectionMessage(data: TextMessage?) {
        if (data == null || data.isHasDelete) {
            return
        }
        data.isSelected = !data.isSelected
        bindSelectionMessage(data.isSelected, data.isHasDelete)
        mAdapter.messageAction.onSelectionMsg()
    }

    private fun TextView.isTooLarge(text: String): Boolean {
        // The check is true once the text is at least as wide as the measured width, so a view
        // that measured 0 treats every text as too large.
        return this.paint.measureText(text) >= this.measuredWidth
    }

    /**
     * Joins the last word of each member's full name with commas and stops at the first name that
     * would not fit alongside a "+remaining" suffix. Example with width to spare, "Ann Lee", "Bo
     * Tran" and size 2: "Lee, +2" fits, then "Lee, Tran, +1" fits, and the result is "Lee, Tran"
     * after dropLast(2) strips the trailing ", ". If the second check overflowed, it would return
     * "Lee, +1".
     */
    private fun getListMemberNameText(text: TextView, memberList: List<UserDTO>, size: Int): String {
        var name = ""
        // get number member of member name by line
        memberList.forEachIndexed { index, user ->
            if (index <= size) {
                val nameWithComma = name + user.fullname?.substringAfterLast(" ") + ","
                if (text.isTooLarge(nameWithComma + " +${size - index}")) {
                    return name + "+${size - index}"
                }
                name = "$nameWithComma "
            } else {
                // This return only skips the current index and does not end the loop.
                return@forEachIndexed
            }

        }
        return name.dropLast(2)
    }

    companion object {
        /**
         * The three matches the three avatar slots in the collage.
         */
        const val GROUP_DESC_MEMBER_AMOUNT = 3
    }
}
