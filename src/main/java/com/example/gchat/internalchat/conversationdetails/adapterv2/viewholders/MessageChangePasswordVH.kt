/*
 * Renders one chat message row that carries a change-password action. `onBindData(TextMessage)`
 * does a full bind: deleted state, time line, content with tappable spans, seen users and sender
 * info. `onBindData(payloads)` refreshes only the parts named by string payloads. Click handlers
 * fetch the current message from the adapter by position when they fire, then pass it to
 * `IMessageAction` or to the adapter's listeners. The action button is shown only when the stored
 * preferences mark the user as admin, and that check runs again on each content bind.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.text.SpannableStringBuilder
import android.view.View

import com.example.gchat.R
import com.example.gchat.databinding.ItemMsgChangePasswordBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.LinkMovementMethodOverride
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.conversationdetails.dto.StaffEcomDto
import com.example.gchat.internalchat.internalchatmodels.SpecialContent
import com.example.gchat.internalchat.internalchatmodels.TextMessage

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils

/**
 * `bindingItem` and `bindingTime` are protected, so subclasses can reach the row and time views.
 */
open class MessageChangePasswordVH(
    protected val bindingItem: ItemMsgChangePasswordBinding,
    private val messageAction: IMessageAction?,
    adapter: MessageAdapter?
) : BaseMessageVH(bindingItem.root, adapter) {
    private var seenAdapter: UserSeenAdapterV2 = UserSeenAdapterV2()
    private var touchListener = LinkMovementMethodOverride()
    /**
     * Filled in `init` from the stub inside the item layout and never cleared, so binds after
     * construction see a non-null value.
     */
    protected var bindingTime: LayoutMessageTimeV2Binding? = null

    init {
        initSeenAdapter(bindingItem.rcMsgChangePasswordItmSeen, seenAdapter.adapter)
        seenAdapter.setOnClick {
            // The message is looked up at click time rather than captured at bind, so a recycled
            // holder reports the item it currently shows.
            val message = mAdapter.getItemPosition(layoutPosition)
            messageAction?.showSeenUserList(
                message.userSeenV3s,
                bindingItem.rcMsgChangePasswordItmSeen,
                message.id
            )
        }
        bindingItem.tvMsgChangePasswordItm.setOnClickListener {
            // `desString` is parsed as JSON into `StaffEcomDto`. If parsing throws, the listener
            // is still called, with null, so it must accept a missing DTO.
            adapter?.changePasswordListener?.changePassword(
                adapter.getItemPosition(layoutPosition).let {
                    try {
                        ServiceUtils.gson.fromJson(
                            it.desString, StaffEcomDto::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
            )
        }
        bindingItem.tvMsgChangePasswordItmContent.setOnTouchListener(touchListener)
        bindingTime = bindingItem.vsMessageTime
        // In MoShop mode the admin flag comes from a preference. Otherwise it comes from the
        // stored user object.
        bindingItem.tvMsgChangePasswordItm.show(if(SharedPrefGChat.isMoShop()){
            SharedPrefGChat.isAdmin()
        }else{
            SharedPrefGChat.getUserGChatObj().isAdmin
        })
        bindingItem.root.setOnClickListener {
            val message = mAdapter.getItemPosition(layoutPosition)
            // Outside multiple-selection mode, a tap on the row does nothing.
            if (mAdapter.isEnableMultipleSelection) {
                handleSelectionMessage(message)
            }
        }
    }

    override fun onBindData(data: TextMessage?) {
        // The deleted state is applied first, so a deleted message hides its body no matter what
        // the later steps bind.
        removedMessage(data?.isHasDelete == true)
        // The following item is passed as well, so the time line can depend on the next message
        // and not only on this one.
        super.isShowTimeLine(
            bindingTime?.root,
            bindingTime?.tvMessageTime,
            bindingTime?.vMessageTimeLineLeft,
            bindingTime?.vMessageTimeLineRight,
            layoutPosition,
            mAdapter?.itemCount ?: 0,
            data,
            mAdapter.getItemPosition(layoutPosition + 1)
        )
        if (data != null && !data.isHasDelete) {
            bindContent(data)
            bindSelectionMessage(
                data.isSelected, data.isHasDelete
            )
        } else {
            // The deleted or null case fills only the removal label, and a null message gives an
            // empty label.
            bindingItem.tvMsgChangePasswordItmRemove.text = data?.content ?: ""
        }
        // Seen users are bound even for deleted messages; a null message binds an empty list.
        bindSeenData(
            bindingItem.rcMsgChangePasswordItmSeen,
            seenAdapter,
            (mAdapter as MessageAdapter).isShowSeenMsg,
            data?.userSeenV3s ?: arrayListOf()
        )
        // Sender info is positioned with `bindingAdapterPosition`, while the rest of the bind uses
        // `layoutPosition`.
        super.showInfoSender(
            bindingItem.ivMsgChangePasswordItmAvatar,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            bindingItem.tvMsgChangePasswordItmUserName,
            data,
            mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
    }

    override fun onBindData(payloads: List<Any?>?) {
        // A null or empty payload list does nothing here and does not fall back to a full rebind.
        if (payloads.isNullOrEmpty()) return
        // The message is fetched once and shared by every payload in the loop.
        val message = mAdapter.getItemPosition(layoutPosition)
        for (payload in payloads) {
            when (payload) {
                "PAYLOAD_HIGH_LIGHT_MESSAGE" -> {
                    highLightMessage(bindingItem.llMessageBodyItm, bindingItem.llMessageBodyItm, true, message.isOutMsg)
                }

                "PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE" -> {
                    // If the text is not a `SpannableStringBuilder`, the safe cast gives null and
                    // the highlight is skipped.
                    val content = bindingItem.tvMsgChangePasswordItmContent.text as? SpannableStringBuilder
                    // Empty content is skipped, and any payloads after this one in the list are
                    // still handled in this call.
                    if (!content.isNullOrEmpty()) {
                        bindingItem.tvMsgChangePasswordItmContent.text =
                            message?.highlightText(content)
                    }
                }

                "PAYLOAD_UPDATE_MESSAGE_API" -> {
                    // The message is rebound in full through the `TextMessage` overload.
                    onBindData(message)
                }

                "PAYLOAD_SEEN_MESSAGE" -> {
                    bindSeenData(
                        bindingItem.rcMsgChangePasswordItmSeen,
                        seenAdapter,
                        (mAdapter as MessageAdapter).isShowSeenMsg,
                        message?.userSeenV3s ?: arrayListOf()
                    )
                }

                "PAYLOAD_MULTIPLE_SELECTION_MESSAGE" -> {
                    bindSelectionMessage(
                        message.isSelected,message.isHasDelete
                    )
                }

                "PAYLOAD_DELETE_MESSAGE" -> {
                    removedMessage(message.isHasDelete)
                }
            }
        }
    }

    private fun bindContent(data: TextMessage) {
        val content =
            detectLinkAndTagMessage(data, data.isOutMsg, onClickText)
        // Empty content hides both the text and the button. Otherwise the button's visibility is
        // worked out again, because a recycled holder may have hidden it.
        if (data.content.isNullOrEmpty()) {
            bindingItem.tvMsgChangePasswordItmContent.visibility = View.GONE
            bindingItem.tvMsgChangePasswordItm.visibility = View.GONE
        } else {
            bindingItem.tvMsgChangePasswordItmContent.visibility = View.VISIBLE
            bindingItem.tvMsgChangePasswordItm.show(if(SharedPrefGChat.isMoShop()){
                SharedPrefGChat.isAdmin()
            }else{
                SharedPrefGChat.getUserGChatObj().isAdmin
            })
            // A search highlight is applied only when this message's id is in the search map and
            // the search key is non-empty.
            if ((mAdapter as MessageAdapter).messageSearchMap.containsKey(data.id)
                && (mAdapter as MessageAdapter).keySearch.isNotEmpty()
            ) {
                bindingItem.tvMsgChangePasswordItmContent.text =
                    highlightText(content, (mAdapter as MessageAdapter).keySearch)
            } else {
                bindingItem.tvMsgChangePasswordItmContent.setText(content)
            }
        }
    }

    /**
     * Handles taps on spans found by `detectLinkAndTagMessage`. Span types other than MENTION,
     * PHONE and LINK are ignored.
     */
    private val onClickText: (specialContent: SpecialContent, view: View) -> Unit =
        { text, view ->
            when (text.type) {
                "MENTION" -> {
                    val currentMessage = mAdapter.getItemPosition(layoutPosition)
                    // Every "@" is removed, so "@An" becomes "An". The first mentioned user whose
                    // fullname matches exactly is opened; with no match, nothing happens.
                    val name = text.value?.replace("@", "")
                    currentMessage.mentionsUser.find {
                        it.fullname == name
                    }?.let {
                        // A null conversation type is passed on as an empty string.
                        messageAction?.showChannelInfo(it, currentMessage.typeConversation ?: "")
                    }
                }

                "PHONE" -> {
                    messageAction?.onClickPhone(view, text.value)
                }

                "LINK" -> {
                    // The link is forwarded as a new `SpecialContent` with type "link", and a null
                    // value becomes "".
                    mAdapter.getItemPosition(layoutPosition)?.let {
                        (mAdapter as MessageAdapter).actionListener.doSelectLink(
                            view,
                            it.isCurrentUser,
                            SpecialContent(
                                text.value ?: "",
                                "link"
                            )
                        )
                    }

                }

                else -> {}
            }
        }


    /**
     * The body and the removal label are always shown in opposite states. The checkbox is hidden
     * here only on removal, and `bindSelectionMessage` decides when it shows again.
     */
    private fun removedMessage(isRemove: Boolean) {
        bindingItem.tvMsgChangePasswordItmRemove.show(isRemove)
        bindingItem.llMessageBodyItm.show(!isRemove)
        if (isRemove) {
            bindingItem.ivMessageSelection.show(false)
        }
    }

    private fun bindSelectionMessage(
        isSelected: Boolean,
        isDelete: Boolean,
    ) {
        // The checkbox appears only in selection mode and for non-deleted messages. In every other
        // case it is GONE.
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

    private fun handleSelectionMessage(data: TextMessage?) {
        if(data != null && !data.isHasDelete) {
            // The flag is changed on the adapter's message object itself, so the adapter sees the
            // new selection without a rebind before `onSelectionMsg` is called.
            data.isSelected = !data.isSelected
            bindSelectionMessage(data.isSelected, data.isHasDelete)
            messageAction?.onSelectionMsg()
        }
    }
}
