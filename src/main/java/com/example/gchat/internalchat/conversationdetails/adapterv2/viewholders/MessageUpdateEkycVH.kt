/*
 * Displays a chat message that carries an eKYC update prompt as a list row, with a sender header,
 * a time line, a seen-by strip, clickable content text and an action button. The constructor wires
 * the click handlers once, and each handler looks up the current message from the adapter by the
 * holder's position at click time instead of holding a reference. onBindData(TextMessage) does a
 * full bind, while onBindData(payloads) refreshes only the parts named by string payloads.
 * Selection state is stored on the message object itself, so a toggle survives later rebinds.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.text.SpannableStringBuilder
import android.view.View
import com.example.gchat.R
import com.example.gchat.databinding.ItemMsgUpdateEkycBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.LinkMovementMethodOverride
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.internalchatmodels.SpecialContent
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * The eKYC button uses the adapter passed to the constructor; when that is null, tapping the
 * button does nothing.
 */
class MessageUpdateEkycVH(
    protected val bindingItem: ItemMsgUpdateEkycBinding,
    val messageAction: IMessageAction?,
    adapter: MessageAdapter?
) : BaseMessageVH(bindingItem.root, adapter) {

    /**
     * Created once in init and reused across every bind of this holder.
     */
    private var seenAdapter: UserSeenAdapterV2
    protected var bindingTime: LayoutMessageTimeV2Binding? = null
    private var touchListener = LinkMovementMethodOverride()

    init {
        seenAdapter = UserSeenAdapterV2()
        bindingItem.run {

            val rcSeen = rcMsgUpdateEkycItmSeen
            initSeenAdapter(rcSeen, seenAdapter.adapter)
            // The message is fetched at click time because a recycled holder may now show a
            // different row than when the listener was set.
            seenAdapter.setOnClick {
                val msg = mAdapter.getItemPosition(layoutPosition)
                messageAction?.showSeenUserList(msg.userSeenV3s, rcSeen, msg.id)
            }

            // Does nothing unless an adapter was given and it has an update listener set.
            tvMsgUpdateEkycItm.setOnClickListener {
                adapter?.let { messageAdapter ->
                    messageAdapter.updateEkycListener?.let { listener ->
                        val msg = messageAdapter.getItemPosition(layoutPosition)
                        listener.updateEkyc(msg)
                    }
                }
            }

            tvMsgUpdateEkycItmContent.setOnTouchListener(touchListener)

            bindingTime = vsMessageTime
            // The update eKYC action is only visible to admins
            tvMsgUpdateEkycItm.show(
                if (SharedPrefGChat.isMoShop()) SharedPrefGChat.isAdmin() else SharedPrefGChat.getUserGChatObj().isAdmin
            )

            // Outside multi-selection mode a tap on the row is ignored here.
            root.setOnClickListener {
                val msg = mAdapter.getItemPosition(layoutPosition)
                if (mAdapter.isEnableMultipleSelection) {
                    handleSelectionMessage(msg)
                }
            }
        }
    }

    /**
     * The deleted state is applied first, and a null message counts as not deleted; the message at
     * the next position is passed to the time-line and sender helpers along with the current one.
     */
    override fun onBindData(data: TextMessage?) {
        removedMessage(data?.isHasDelete ?: false)
        isShowTimeLine(
            bindingTime?.root, bindingTime?.tvMessageTime,
            bindingTime?.vMessageTimeLineLeft, bindingTime?.vMessageTimeLineRight,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            data,
            mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )

        // A deleted or null message skips content and selection binding and only fills the removal
        // text, which is empty for null.
        if (data != null && !data.isHasDelete) {
            bindContent(data)
            bindSelectionMessage(data?.isSelected ?: false, data?.isHasDelete ?: false)
        } else {
            bindingItem.tvMsgUpdateEkycItmRemove.text = data?.content ?: ""
        }

        // bindSeen message
        val rcSeen = bindingItem.rcMsgUpdateEkycItmSeen
        // A null message binds an empty seen list, which clears users left over from a previous
        // row.
        bindSeenData(rcSeen, seenAdapter, mAdapter.isShowSeenMsg, data?.userSeenV3s ?: arrayListOf())

        // Show info sender
        val ivAvatar = bindingItem.ivMsgUpdateEkycItmAvatar
        showInfoSender(
            ivAvatar, bindingAdapterPosition, mAdapter?.itemCount ?: 0,
            bindingItem.tvMsgUpdateEkycItmUserName, data, mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
    }

    /**
     * Each payload is handled separately, so several changes can arrive in one call; unknown
     * payloads are ignored, and a null or empty list returns before any lookup.
     */
    override fun onBindData(payloads: MutableList<Any>?) {
        if (payloads.isNullOrEmpty()) return

        val msg = mAdapter.getItemPosition(layoutPosition)

        payloads.forEach {
            when {
                it == "PAYLOAD_HIGH_LIGHT_MESSAGE" -> {
                    highLightMessage(bindingItem.llMessageBodyItm, bindingItem.llMessageBodyItm, true, msg.isOutMsg)
                }

                it == "PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE" -> {
                    // Re-highlights the text already shown; if it is not a non-empty
                    // SpannableStringBuilder, only this payload is skipped and the rest still run.
                    val keySearch = bindingItem?.tvMsgUpdateEkycItmContent?.text as? SpannableStringBuilder
                    if (keySearch.isNullOrEmpty()) return@forEach
                    bindingItem.tvMsgUpdateEkycItmContent.text = msg?.highlightText(keySearch)
                }

                it == "PAYLOAD_UPDATE_MESSAGE_API" -> {
                    // Falls back to a full rebind using the message as it is stored in the
                    // adapter.
                    onBindData(msg)
                }

                it == "PAYLOAD_SEEN_MESSAGE" -> {
                    val rcSeen = bindingItem.rcMsgUpdateEkycItmSeen
                    bindSeenData(rcSeen, seenAdapter, mAdapter.isShowSeenMsg, msg?.userSeenV3s ?: arrayListOf())
                }

                it == "PAYLOAD_MULTIPLE_SELECTION_MESSAGE" -> {
                    bindSelectionMessage(msg.isSelected, msg.isHasDelete)
                }

                it == "PAYLOAD_DELETE_MESSAGE" -> {
                    removedMessage(msg.isHasDelete)
                }
            }
        }
    }

    /**
     * Click handler given to the span builder for the content text; span types other than these
     * three are ignored.
     */
    private val onClickText: ((SpecialContent, View) -> Unit) = fun(specialContent: SpecialContent, view: View) {
        when (specialContent?.type) {
            "MENTION" -> {
                val msg = mAdapter.getItemPosition(layoutPosition)
                // A mention like "@name" becomes "name" and must equal a mentioned user's fullname
                // exactly; if nothing matches, no channel info is shown.
                val userName = specialContent?.value?.replace("@", "")
                var mention = msg
                    ?.mentionsUser?.find { nameValue ->
                        nameValue?.fullname == userName
                    }

                if (mention != null) {
                    messageAction?.showChannelInfo(
                        mention,
                        msg?.typeConversation ?: ""
                    )
                }
            }
            "LINK" -> {
                val msg = mAdapter.getItemPosition(layoutPosition)
                if (msg != null) {
                    mAdapter.actionListener.doSelectLink(
                        view,
                        msg.isCurrentUser,
                        SpecialContent(specialContent?.value ?: "", "link")
                    )
                }
            }
            "PHONE" -> {
                messageAction?.onClickPhone(view, specialContent.value!!)
            }
        }
    }

    private fun bindContent(data: TextMessage) {
        val spanText = detectLinkAndTagMessage(
            data,
            data.isOutMsg,
            onClickText
        )
        // Content with no text hides both the text and the eKYC button, so the button's visibility
        // depends on the content as well as on admin rights.
        if (data?.content.isNullOrEmpty()) {
            bindingItem.tvMsgUpdateEkycItmContent.visibility = View.GONE
            bindingItem.tvMsgUpdateEkycItm.visibility = View.GONE

        } else {
            bindingItem.tvMsgUpdateEkycItmContent.visibility = View.VISIBLE
            // The admin check runs again here because an earlier empty-content bind of this
            // recycled holder may have hidden the button.
            bindingItem.tvMsgUpdateEkycItm.show(
                if (SharedPrefGChat.isMoShop()) SharedPrefGChat.isAdmin() else SharedPrefGChat.getUserGChatObj().isAdmin
            )
            // Search highlighting applies only when this message id is among the search matches
            // and the search key is non-empty; otherwise the plain span text is shown.
            if (mAdapter.messageSearchMap.contains(data?.id) && mAdapter.keySearch.length > 0) {
                bindingItem.tvMsgUpdateEkycItmContent.text = highlightText(spanText, mAdapter.keySearch)
            } else {
                bindingItem.tvMsgUpdateEkycItmContent.text = spanText
            }
        }
    }


    /**
     * A removed message shows only the removal text, and its selection icon is hidden as well.
     */
    private fun removedMessage(isRemove: Boolean) {
        bindingItem.tvMsgUpdateEkycItmRemove.show(isRemove)
        bindingItem.llMessageBodyItm.show(!isRemove)
        if (isRemove) bindingItem.ivMessageSelection.show(false)
    }

    /**
     * The check icon appears only while multi-selection is on and the message is not deleted; in
     * every other case it is hidden.
     */
    private fun bindSelectionMessage(isSelected: Boolean, isDelete: Boolean) {
        if (mAdapter.isEnableMultipleSelection && !isDelete) {
            if (isSelected) {
                bindingItem.ivMessageSelection.setImageResource(R.drawable.ic_internal_checked)
            } else {
                bindingItem.ivMessageSelection.setImageResource(R.drawable.ic_internal_uncheck)
            }
            bindingItem.ivMessageSelection.visibility = View.VISIBLE
        } else {
            bindingItem.ivMessageSelection.visibility = View.GONE
        }
    }

    /**
     * Flips the flag on the message object, redraws the icon and then notifies the action
     * listener; a null or deleted message is left unchanged.
     */
    private fun handleSelectionMessage(data: TextMessage?) {
        if (data == null || data.isHasDelete) return
        data.isSelected = !data.isSelected
        bindSelectionMessage(data.isSelected, data.isHasDelete)
        messageAction?.onSelectionMsg()
    }
}
