package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.R
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.minichat.IActionChatQltm
import com.example.gchat.internalchat.minichat.IActionChatQlts
import com.example.gchat.internalchat.minichat.IActionChatTraining
import com.example.gchat.internalchat.minichat.IActionMessage
import com.example.gchat.internalchat.minichat.IAppointmentMessage
import com.example.gchat.internalchat.minichat.IMiniChatVM
import com.example.gchat.internalchat.minichat.IPollMessage
import com.example.gchat.internalchat.minichat.IPurchaseRequest
import com.example.gchat.internalchat.minichat.ISearchMessage
import com.example.gchat.internalchat.minichat.ISendMessage
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource

class MiniChatViewModel : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest, IPollMessage,
    ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {

    // Setup for QLTM
    private var isShowInMoshopChat = false
    private var customerPhoneNumber: String? = null
    // End setup for QLTM

    // Setup for QLTS
    private var sosInfo: SOSMeInfo? = null

    /**
     * The action rules read this value at call time, so their result changes once the conversation
     * loads.
     */
    private val conversation: MutableLiveData<Resource<Conversation>> = MutableLiveData()

    /**
     * Builds the bottom-sheet actions for one message. A null textMessage counts as incoming with
     * no type and follows the generic rules in the inner else branch.
     */
    override fun getMessageActionList(textMessage: TextMessage?, isMoshopListener: Boolean): List<BottomAction> {
        // Before the conversation resource has data this is null: the chat is then treated as
        // non-direct, not blocked and not a package conversation.
        val conversation = conversation.value?.data
        // With no conversation loaded this is 0, so only an explicit editChannel of 1 grants pin
        // rights beyond the sender's own direct chat.
        val isPermitEditAndDeleteMessage: Int = conversation?.permission?.editChannel ?: 0
        val isDirectChat = conversation?.type == "direct"
        val isOutgoingMessage = textMessage?.isOutMsg ?: false
        var isEnableQuoteMessage = false
        var isEnableForwardMessage = false
        var isEnablePinMessage = false
        var isEnableEditMessage = false
        var isEnableCopyMessage = false
        // Remove defaults to the outgoing flag. Only poll, share_user/group/contact and msg_mail
        // replace it with isCurrentUser.
        var isEnableRemoveMessage = isOutgoingMessage
        var isEnableMutipleSelectionMessage: Boolean = textMessage?.enableSelectionMessage() ?: false
        var isEnableCopyAndShare = false
        var isEnableDownloadMessage = false
        var isEnableBookmarkMessage = false
        val isCurrentUser = textMessage?.isCurrentUser ?: false
        // "shop_prepare_goods" skips the hasNotEditMessage check and all per-type rules. It gets
        // forward and copy, plus remove and multiple selection from their defaults.
        when (textMessage?.msgType) {
            "shop_prepare_goods" -> {
                isEnableForwardMessage = true
                isEnableCopyMessage = true
            }

            else -> {
                // When this holds, everything except remove and download is switched off. Remove
                // keeps its outgoing-message default and download was never enabled, so an
                // outgoing message can still show only "remove".
                if (hasNotEditMessage(conversation)) {
                    isEnableQuoteMessage = false
                    isEnableForwardMessage = false
                    isEnablePinMessage = false
                    isEnableEditMessage = false
                    isEnableCopyMessage = false
                    isEnableMutipleSelectionMessage = false
                    isEnableBookmarkMessage = false
                    isEnableCopyAndShare = false
                } else {
                    when (textMessage?.msgType) {
                        "call_event" -> {
                            isEnableQuoteMessage = true
                            isEnableForwardMessage = false
                            isEnablePinMessage = false
                            isEnableEditMessage = false
                            isEnableCopyMessage = false
                            isEnableBookmarkMessage = false
                            isEnableCopyAndShare = false
                        }

                        "poll" -> {
                            isEnableQuoteMessage = false
                            isEnableForwardMessage = false
                            isEnablePinMessage = false
                            isEnableEditMessage = false
                            isEnableCopyMessage = false
                            isEnableRemoveMessage = isCurrentUser
                            isEnableBookmarkMessage = false
                            isEnableCopyAndShare = false
                        }
                        // Event share
                        "share_location" -> {
                            isEnableQuoteMessage = false
                            isEnablePinMessage = false
                            isEnableForwardMessage = true
                            isEnableEditMessage = false
                            isEnableCopyMessage = false
                            isEnableBookmarkMessage = false
                            isEnableCopyAndShare = false
                        }
                        "share_user", "share_group", "share_contact" -> {
                            isEnableQuoteMessage = false
                            isEnablePinMessage = false
                            isEnableForwardMessage = true
                            isEnableEditMessage = false
                            isEnableCopyMessage = false
                            isEnableRemoveMessage = isCurrentUser
                            isEnableBookmarkMessage = false
                            isEnableCopyAndShare = false
                        }
                        "msg_mail" -> {
                            isEnablePinMessage = false
                            isEnableEditMessage = false
                            isEnableCopyMessage = false
                            isEnableRemoveMessage = isCurrentUser
                            isEnableForwardMessage = true
                            isEnableQuoteMessage = true
                            isEnableBookmarkMessage = true
                            isEnableCopyAndShare = false
                        }

                        else -> {
                            // Pin needs either the sender's own message in a direct chat or
                            // editChannel == 1. Even then, forwarded messages, package
                            // conversations and stickers cannot be pinned.
                            isEnablePinMessage = when {
                                (isCurrentUser && isDirectChat) || isPermitEditAndDeleteMessage == 1 -> {
                                    textMessage?.isForwardMessage != true && conversation?.type != "package" && "sticker" != textMessage?.msgType
                                }

                                else -> {
                                    false
                                }
                            }
                            // Only the sender's own plain messages can be edited. Stickers,
                            // messages with attachments and messages in a blocked conversation
                            // (block == 1) are excluded.
                            isEnableEditMessage =
                                isCurrentUser && textMessage?.msgType != "sticker" && conversation?.block != 1 && textMessage?.isExistAttachment != true
                            isEnableForwardMessage = !SharedPrefGChat.getAccountDisable() && "share_location" != textMessage?.msgType
                            // Share is offered when either this message or the message it quotes
                            // carries media.
                            isEnableCopyAndShare = !textMessage?.mediaList.isNullOrEmpty() || if (textMessage?.messageQuote?.mediaList.isNullOrEmpty()) {
                                false
                            } else {
                                true
                            }
                            isEnableDownloadMessage = textMessage?.isExistAttachment == true
                            // A null sosInfo never equals "3", so quoting is only blocked by that
                            // status once SOS info has been set.
                            isEnableQuoteMessage =
                                textMessage?.isShareLocation != true && textMessage?.isShareContact != true && conversation?.type != "package" && sosInfo?.statusId != "3" && conversation?.block != 1

                            // Copy needs non-empty text or exactly one attachment that is an
                            // image. Inside the parentheses, textMessage is already known to be
                            // non-null after checkOnlyOneAttachment() == true.
                            isEnableCopyMessage =
                                ((textMessage?.checkOnlyOneAttachment() == true && textMessage.firstAttachment.isImage) || !textMessage?.content.isNullOrEmpty()) && textMessage?.msgType != "sticker"
                            // Bookmark is decided only for these three types. Any other type in
                            // this branch keeps it false.
                            when (textMessage?.msgType) {
                                "text" -> {
                                    // For "text", the message's own media and attachments count.
                                    // The quoted message's content and media count as well.
                                    isEnableBookmarkMessage =
                                        !textMessage?.content.isNullOrEmpty() || textMessage?.isOnlyVideoAndImage == true || textMessage?.isExistAttachment == true || (!textMessage?.messageQuote?.content.isNullOrEmpty() || textMessage?.messageQuote?.isOnlyVideoAndImage == true || textMessage?.messageQuote?.isExistAttachment == true)
                                }

                                "forward_message", "quote_message" -> {
                                    // Forwarded and quoted messages ignore their own media here.
                                    // Only their own text and the quoted message count.
                                    isEnableBookmarkMessage =
                                        !textMessage?.content.isNullOrEmpty() || (!textMessage?.messageQuote?.content.isNullOrEmpty() || textMessage?.messageQuote?.isOnlyVideoAndImage == true || textMessage?.messageQuote?.isExistAttachment == true)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Setting for QLTM
        var isEnableCopyPhoneToOrder = false
        var isEnableCopyAddressToOrder = false
        var isEnableCopyProductToOrder = false
        // This runs after every message-type rule, so it overrides them. In a Moshop chat with no
        // customer phone number, pin and copy are forced on even for restricted or special types,
        // and the three order-copy actions are added. Once a phone number is set, this block
        // changes nothing.
        if (isShowInMoshopChat) {
            if (customerPhoneNumber.isNullOrEmpty()) {
                isEnablePinMessage = true
                isEnableCopyMessage = true
                isEnableCopyPhoneToOrder = true
                isEnableCopyAddressToOrder = true
                isEnableCopyProductToOrder = true
            }
        }
        // End Setting for QLTM
        val actions = ArrayList<BottomAction>()
        val context = GchatApplicationContext.getInstance().applicationContext
        // Sheet order is fixed by the order of these blocks: quote, forward, edit, copy, the
        // order-copy actions, pin, download, share, remove, multiple selection, bookmark.
        if (isEnableQuoteMessage) {
            actions.add(
                BottomAction(
                    R.drawable.ic_internal_reply_new,
                    context.getString(R.string.quote_message),
                    "ACTION_QUOTE"
                )
            )
        }

        if (isEnableForwardMessage) {
            actions.add(
                BottomAction(
                    R.drawable.ic_internal_forward_new,
                    context.getString(R.string.forward_message),
                    "ACTION_FORWARD"
                )
            )
        }
        if (isEnableEditMessage) {
            actions.add(
                BottomAction(
                    R.drawable.ic_internal_edit_new,
                    context.getString(R.string.edit_message),
                    "ACTION_EDIT"
                )
            )
        }
        if (isEnableCopyMessage) {
            actions.add(
                BottomAction(
                    R.drawable.ic_internal_copy_new,
                    context.getString(R.string.copy_message),
                    "ACTION_COPY"
                )
            )
        }

        // Setting for QLTM
        if (isEnableCopyPhoneToOrder) {
            actions.add(
                BottomAction(
                    R.drawable.ic_phone_black,
                    context.getString(R.string.ms_copy_phone),
                    "ACTION_PHONE_TO_ORDER"
                )
            )
        }
        if (isEnableCopyAddressToOrder) {
            actions.add(
                BottomAction(
                    R.drawable.ms_ic_location,
                    context.getString(
                        R.string.ms_copy_address
                    ), "ACTION_ADDRESS_TO_ORDER"
                )
            )
        }
        if (isEnableCopyProductToOrder) {
            actions.add(
                BottomAction(
                    R.drawable.ms_ic_choose_product_24dp,
                    context.getString(
                        R.string.ms_copy_product
                    ), "ACTION_PRODUCT_TO_ORDER"
                )
            )
        }
        // End Setting for QLTM

        if (isEnablePinMessage) {
            // One action id serves both pin and unpin; only the icon and label follow isPined.
            val action = BottomAction(
                if (textMessage?.isPined == true) R.drawable.ic_internal_unpin_new else R.drawable.ic_internal_pushpin_new,
                context.getString(if (textMessage?.isPined == true) R.string.unpin_message else R.string.pin_message),
                "ACTION_PIN"
            )
            actions.add(action)
        }

        if (isEnableDownloadMessage) {
            val action1 = BottomAction(
                R.drawable.internal_ic_download_attachment,
                context.getString(R.string.internal_download_attachment),
                "ACTION_DOWNLOAD"
            )
            actions.add(action1)
        }
        if (isEnableCopyAndShare) {
            val action = BottomAction(
                R.drawable.internal_ic_share,
                context.getString(R.string.label_share),
                "ACTION_SHARE"
            )
            actions.add(action)
        }
        if (isEnableRemoveMessage) {
            actions.add(
                BottomAction(
                    R.drawable.ic_internal_bin,
                    context.getString(R.string.remove_message),
                    "ACTION_REMOVE"
                )
            )
        }
        // Multiple selection comes from enableSelectionMessage() and is only cleared by the
        // hasNotEditMessage branch.
        if (isEnableMutipleSelectionMessage)
            actions.add(
                BottomAction(
                    R.drawable.internal_ic_multiple_selection_msg,
                    context.getString(R.string.internal_action_multiple_selection_message),
                    "ACTION_MUTIPLE_SELECTION_MESSAGE"
                )
            )

        if (isEnableBookmarkMessage) {
            actions.add(
                if (textMessage?.isBookmark == true) {
                    BottomAction(
                        R.drawable.internal_ic_bookmark_green,
                        context.getString(R.string.internal_gchat_action_unbookmark),
                        "ACTION_UN_BOOKMARK"
                    )
                } else {
                    BottomAction(
                        R.drawable.internal_ic_bookmark,
                        context.getString(R.string.internal_gchat_action_bookmark),
                        "ACTION_BOOKMARK"
                    )
                }

            )
        }

        return actions
    }
}
