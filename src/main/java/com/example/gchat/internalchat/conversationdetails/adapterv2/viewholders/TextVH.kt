/*
 * Binds one text chat message row in a RecyclerView: the body text with tappable phone, mention
 * and link parts, an optional quoted message, a link preview, an order preview pager, reactions,
 * seen avatars, a time line and the multi-select check icon. The init block wires every listener
 * once. Each listener looks up the current message from the adapter by position when the event
 * fires, so a recycled holder always acts on the row it now shows. onBindData(TextMessage) does a
 * full bind, while onBindData(payloads) re-reads the message and refreshes only the parts named by
 * string payloads. Selection state lives on the message object (isSelected);
 * handleSelectionMessage toggles it and bindSelectionMessage draws it.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.ItemTextMessageBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.databinding.LayoutPreviewLinkV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.LinkMovementMethodOverride
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapter.PreviewOrderShopPagerAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IOrderAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.ReactionAdapterV2
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.internalchatmodels.SpecialContent
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.bradenex.utils.TimeUtils

/**
 * Open, with protected bindings and order adapter, so a subclass can extend the row while reusing
 * these listeners and binders.
 */
open class TextVH(
    protected val bindingItem: ItemTextMessageBinding,
    val messageAction: IMessageAction?,
    adapter: MessageAdapter?,
    orderAction: IOrderAction?
) : BaseMessageVH(bindingItem.root, adapter) {

    /**
     * Taken once from bindingItem in init. It stays nullable, so every use goes through a safe
     * call.
     */
    private var bindingPreviewLink: LayoutPreviewLinkV2Binding? = null
    /**
     * One adapter per holder, reused across binds; each bind or reaction payload submits a new
     * list to it.
     */
    private val reactionAdapter: ReactionAdapterV2 = ReactionAdapterV2()
    /**
     * Touch handler shared by the quote container and quote text. Its double-click, long-press and
     * short-click callbacks are set in init.
     */
    private val touchListener = LinkMovementMethodOverride()
    private val seenAdapter: UserSeenAdapterV2 = UserSeenAdapterV2()
    /**
     * Has no initializer and is assigned in init, so nothing may read it before that assignment.
     */
    protected var previewShopOrderAdapter: PreviewOrderShopPagerAdapter
    /**
     * Set in init to the time layout; every full bind passes its views to isShowTimeLine.
     */
    protected var bindingTime: LayoutMessageTimeV2Binding? = null

    init {
        bindingPreviewLink = bindingItem.vsMessageItmPreviewLink
        // The URL is read back from the preview's TextView at click time, so the link opened is
        // whatever bindPreviewLink last displayed. The type is lowercase "link", not the uppercase
        // "LINK" that onClickText matches.
        bindingPreviewLink?.root?.setOnClickListener {
            mAdapter.getItemPosition(layoutPosition)?.let { itm ->
                mAdapter.actionListener.doSelectLink(
                    it,
                    itm.isCurrentUser,
                    SpecialContent(
                        bindingPreviewLink?.tvPreviewLinkUrl?.text.toString(),
                        "link"
                    )
                )
            }
        }

        // Both RecyclerViews are set up once here; later binds only swap their data.
        initReactionRecyclerView(bindingItem.rcMessageItmReaction, reactionAdapter.adapter)
        initSeenAdapter(bindingItem.rcMessageItmSeen, seenAdapter.adapter)

        // The seen list is taken from the message at click time and anchored to the seen
        // RecyclerView.
        seenAdapter.setOnClick {
            val itm = mAdapter.getItemPosition(layoutPosition)
            messageAction?.showSeenUserList(
                itm.userSeenV3s,
                bindingItem.rcMessageItmSeen,
                itm.id
            )
        }

        // Each labeled return drops the click when either the message or the tapped reaction is
        // null, so showReactionUserList never gets either as null.
        reactionAdapter.onClick = onClick@{ _, view, reaction ->
            messageAction?.showReactionUserList(
                view,
                mAdapter.getItemPosition(layoutPosition) ?: return@onClick,
                reaction ?: return@onClick,
                layoutPosition
            )
        }


        // This uses the constructor adapter and bindingAdapterPosition, not mAdapter and
        // layoutPosition. bindContent decides whether the button is visible.
        bindingItem.tvTextMessageItmLoaLoa.setOnClickListener {
            adapter?.loaLoaListener?.chatCskh(
                adapter.getItemPosition(bindingAdapterPosition)
            )
        }

        // In multi-select mode, double click and long press do nothing; a short click toggles
        // selection instead.
        touchListener.setOnLinkSelectEventListener(object :
            LinkMovementMethodOverride.OnLinkSelectEventListener {
            override fun onDoubleClick() {
                if (mAdapter?.isEnableMultipleSelection == true)
                    return
                messageAction?.doubleClickReaction(
                    mAdapter.getItemPosition(layoutPosition)
                )
            }

            override fun onLinkLongPress() {
                if (mAdapter?.isEnableMultipleSelection == true)
                    return
                val itm = mAdapter.getItemPosition(layoutPosition)
                messageAction?.onTouchLongMessage(
                    bindingItem.llMessageBodyItm,
                    itm,
                    layoutPosition,
                    itm?.type == TypeMessage.TEXT_MSG_OUT
                )
            }

            // In selection mode a short click only toggles the checkbox. Otherwise it jumps to the
            // root message only when this message has a quote.
            override fun onShortClick() {
                mAdapter.getItemPosition(layoutPosition)?.also {
                    if (mAdapter?.isEnableMultipleSelection == true) {
                        handleSelectionMessage(it)
                        return@also
                    }
                    it.messageQuote?.also { _ ->
                        messageAction?.goToRootMessage(it)
                    }
                }
            }
        })

        // The first callback opens the order by the string form of its order value. The second
        // opens the map with the row's message and the tapped pager item.
        previewShopOrderAdapter = PreviewOrderShopPagerAdapter(
            {
                orderAction?.openOrder(it.packageDTO?.order.toString())
            },
            {
                orderAction?.openMap(mAdapter.getItemPosition(bindingAdapterPosition), it)
            }
        )

        // A long press on the body opens the same message menu as onLinkLongPress and is ignored
        // in multi-select mode. The second callback is empty.
        MsgBindData.actionMessageFromView(bindingItem.llMessageBodyItm, bindingItem.llMessageBodyItm, {
            if (mAdapter?.isEnableMultipleSelection == true)
                return@actionMessageFromView
            val itm = mAdapter.getItemPosition(layoutPosition)
            messageAction?.onTouchLongMessage(
                bindingItem.llMessageBodyItm,
                itm,
                layoutPosition,
                itm?.type == TypeMessage.TEXT_MSG_OUT
            )
        }, {

        })

        // Both the quote container and its text get the same handler, so taps anywhere in the
        // quote reach the callbacks above.
        bindingItem.vsMessageItmQuote.root.setOnTouchListener(touchListener)
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.setOnTouchListener(touchListener)
        bindingTime = bindingItem.vsMessageTime

        // A tap on the row root acts only while multi-select is on.
        bindingItem.root.setOnClickListener {
            mAdapter.getItemPosition(layoutPosition)?.also { itm ->
                if (mAdapter.isEnableMultipleSelection) {
                    handleSelectionMessage(itm)
                }
            }
        }
    }

    private val onClickText: (SpecialContent, View) -> Unit = { content, view ->
        when (content.type) {
            "PHONE" -> messageAction?.onClickPhone(view, content.value)
            "MENTION" -> {
                mAdapter.getItemPosition(layoutPosition).also { tag ->
                    tag.mentionsUser.firstOrNull { mUser ->
                        mUser.fullname == content.value?.replace("@", "")
                    }?.also {
                        messageAction?.showChannelInfo(it, tag.typeConversation ?: "")
                    }
                }
            }
            "LINK" -> {
                mAdapter.getItemPosition(layoutPosition)?.let { itm ->
                    mAdapter.actionListener.doSelectLink(
                        view,
                        itm.isCurrentUser,
                        SpecialContent(
                            content.value ?: "",
                            "link"
                        )
                    )
                }
            }
        }
    }

    /**
     * Same dispatch as onClickText but for the quoted text. A mention is looked up in the quoted
     * message's mentionsUser and typeConversation, not the outer message's.
     */
    private val onClickTextQuoteMsg: (SpecialContent, View) -> Unit = { content, view ->
        when (content.type) {
            "LINK" -> {
                mAdapter.getItemPosition(layoutPosition)?.let { itm ->
                    mAdapter.actionListener.doSelectLink(
                        view,
                        itm.isCurrentUser,
                        SpecialContent(
                            content.value ?: "",
                            "link"
                        )
                    )
                }
            }
            "PHONE" -> {
                messageAction?.onClickPhone(view, content.value)
            }
            "MENTION" -> {
                mAdapter.getItemPosition(layoutPosition).messageQuote.also { quote ->
                    quote.mentionsUser.firstOrNull { mUser ->
                        mUser.fullname == content.value?.replace("@", "")
                    }?.also {
                        messageAction?.showChannelInfo(it, quote.typeConversation ?: "")
                    }
                }
            }
        }
    }

    /**
     * Full bind. removedMessage runs first to reset visibility for the deleted state. The binders
     * that follow then refine each part for a live message.
     */
    override fun onBindData(data: TextMessage?) {
        // removedMessage hides the link preview in every case; bindPreviewLink shows it again
        // later only for a live message with metaData.
        removedMessage(data?.isHasDelete == true)
        // The message after this one (position + 1) is passed along with this one, so the time
        // line can be decided from the neighbouring row.
        isShowTimeLine(
            bindingTime?.root,
            bindingTime?.tvMessageTime,
            bindingTime?.vMessageTimeLineLeft,
            bindingTime?.vMessageTimeLineRight,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            data,
            mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
        // A null or deleted message only gets the removal text, "" when content is null. The other
        // parts keep what removedMessage set.
        if (data != null && !data.isHasDelete) {
            bindingItem.ivMessageItmEdit.show(data.isHasEdit)
            bindingItem.ivMessageItmBookmark.show(data.isBookmark)
            bindContent(data)
            bindPreviewOrder(data)
            bindingItem.rcMessageItmReaction.show(data.reactionDTOS.isNotEmpty())
            // A new ArrayList is built on each bind, so the adapter never holds the message's own
            // collection.
            reactionAdapter.adapter.submitList(data.reactionDTOS.toCollection(ArrayList()))
            bindQuote(data)
            bindPreviewLink(data)
            bindSelectionMessage(data.isSelected, data.isHasDelete)
        } else {
            bindingItem.tvMessageItmRemove.text = data?.content ?: ""
        }
        // Seen avatars are bound even for deleted or null messages; a null message gives an empty
        // list.
        bindSeenData(
            bindingItem.rcMessageItmSeen,
            seenAdapter,
            mAdapter.isShowSeenMsg,
            data?.userSeenV3s ?: arrayListOf()
        )
    }

    /**
     * Partial bind. The message is read once from the adapter at layoutPosition and payloads run
     * in list order. Unknown payloads are ignored, and "PAYLOAD_UPDATE_MESSAGE_API" runs the full
     * bind again.
     */
    override fun onBindData(payloads: List<Any>?) {
        if (payloads.isNullOrEmpty()) return
        val newData = mAdapter.getItemPosition(layoutPosition)
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_HIGH_LIGHT_MESSAGE" -> {
                    highLightMessage(
                        bindingItem.llMessageBodyItm,
                        bindingItem.tvMessageItmContent,
                        true,
                        newData.isOutMsg
                    )
                }
                "PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE" -> {
                    // Search highlighting works on the text already in the view, not the message,
                    // so it relies on an earlier bindContent having set spanned text.
                    val span: CharSequence? = bindingItem.tvMessageItmContent.text
                    // This skips only this payload when the text is empty or not a
                    // SpannableStringBuilder; payloads later in the list still run.
                    if (span !is SpannableStringBuilder || span.isEmpty()) return@forEach
                    bindingItem.tvMessageItmContent.text =
                        newData?.highlightText(span)
                }
                "PAYLOAD_UPDATE_MESSAGE_API" -> {
                    onBindData(newData)
                }
                "PAYLOAD_UPDATE_MESSAGE_PREVIEW_LINK_API" -> {
                    bindPreviewLink(newData)
                }
                "PAYLOAD_UPDATE_TICKET_PREVIEW" -> {
                    bindPreviewOrder(newData)
                }
                "PAYLOAD_UPDATE_REACTION" -> {
                    bindingItem.rcMessageItmReaction.show(newData.reactionDTOS.isNotEmpty())
                    reactionAdapter.adapter.submitList(newData.reactionDTOS.toCollection(ArrayList()))
                }
                "PAYLOAD_SEEN_MESSAGE" -> {
                    bindSeenData(
                        bindingItem.rcMessageItmSeen,
                        seenAdapter,
                        mAdapter.isShowSeenMsg,
                        newData?.userSeenV3s ?: arrayListOf()
                    )
                }
                "PAYLOAD_MULTIPLE_SELECTION_MESSAGE" -> {
                    bindSelectionMessage(newData.isSelected, newData.isHasDelete)
                }
                "PAYLOAD_DELETE_MESSAGE" -> removedMessage(newData.isHasDelete)
                "PAYLOAD_BOOKMARK" -> bindingItem.ivMessageItmBookmark.show(newData.isBookmark)
            }
        }
    }

    private fun bindPreviewOrder(data: TextMessage) {
        // The pager shows the values of the trackingOrders map.
        val dataList = data.trackingOrders?.values
        // Shown only when a live message has at least one order. The adapter still gets an empty
        // list when trackingOrders is null, and it is always fully refreshed.
        bindingItem.llMsgPreviewOrder.show((dataList?.size ?: 0) > 0 && !data.isHasDelete)
        previewShopOrderAdapter.setOrders(dataList ?: ArrayList())
        previewShopOrderAdapter.notifyDataSetChanged()
    }

    private fun bindContent(data: TextMessage) {
        // The spanned text is built before the empty check. Passing onClickText is what routes
        // taps on phones, mentions and links to the dispatcher above.
        val messageText = detectLinkAndTagMessage(data, data.isOutMsg, onClickText)

        // Empty or null content hides both the body text and the LoaLoa button.
        if (data.content.isNullOrEmpty()) {
            bindingItem.tvMessageItmContent.visibility = View.GONE
            bindingItem.tvTextMessageItmLoaLoa.visibility = View.GONE
        } else {
            bindingItem.tvMessageItmContent.visibility = View.VISIBLE
            //Highlight message
            if (mAdapter.messageSearchMap.containsKey(data.id) && mAdapter.keySearch.isNotEmpty()) {
                bindingItem.tvMessageItmContent.text =
                    highlightText(messageText, mAdapter.keySearch)
            } else {
                bindingItem.tvMessageItmContent.text = messageText
            }
            // Any one of these four conditions shows the button; for example, msgType "chat_cskh"
            // is enough alone.
            bindingItem.tvTextMessageItmLoaLoa.show(
                data.typeConversation == "loaloa" ||
                        "shop_prepare_goods" == data.msgType ||
                        data.channelMode == "noithanh" ||
                        data.msgType == "chat_cskh"
            )
        }
    }

    private fun bindQuote(msg: TextMessage?) {
        // The divider line shows only when there is a quote and this message has its own content.
        bindingItem.vMessageItmQuoteLine.show(msg?.messageQuote != null && msg.content.isNotEmpty())
        if (msg?.messageQuote != null) {
            bindingItem.vsMessageItmQuote.root.visibility = View.VISIBLE

            // Links in the quote are accent-coloured when the sender differs from author and white
            // when they match.
            if (msg.sender?.id != author?.id)
                bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.setColorClickableText(
                    ContextCompat.getColor(itemView.context, R.color.accent)
                )
            else
                bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.setColorClickableText(
                    ContextCompat.getColor(itemView.context, R.color.white)
                )

            msg.messageQuote.also {
                // A ticket quote needs ticketDesDTO; a "ticket" quote without one falls through to
                // bindQuoteText. Each branch sets the visibility of the order and type views
                // itself, which a recycled holder depends on.
                when {
                    (it.msgType == "create_channel_ticket" ||
                            it.msgType == "ticket") && it.ticketDesDTO != null -> bindQuoteTicket(it)
                    it.msgType == "msg_mail" -> bindQuoteEmail(it)
                    else -> bindQuoteText(it)
                }

                // The quote's timeLeft is parsed with an ISO-style UTC pattern and shown with the
                // sender's fullname.
                val timeString = TimeUtils.getTimebyStringformat2(
                    if (it != null) it.timeLeft else "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                val resultSend = itemView.context.getString(
                    R.string.format_quote_info_sender,
                    it.sender.fullname,
                    timeString
                )
                bindingItem.vsMessageItmQuote.tvMessageQuoteItmSender.text = resultSend

            }
        } else {
            bindingItem.vsMessageItmQuote.root.visibility = View.GONE
        }
    }

    private fun bindPreviewLink(msg: TextMessage?) {
        // The preview shows only for a live message with metaData, and its five views are filled
        // by initPreviewLink.
        if (msg?.metaData != null && !msg.isHasDelete) {
            bindingPreviewLink?.root?.show(true)
            bindingPreviewLink.let { binding ->
                val tvMessageItmContent = binding?.tvPreviewLinkUrl
                val tvDes = binding?.tvPreviewLinkDes
                val tvTitle = binding?.tvPreviewLinkTitle
                val ivLink = binding?.ivPreviewLinkIcon
                val ivThumb = binding?.ivPreviewLinkThumb
                initPreviewLink(msg, tvMessageItmContent, tvDes, tvTitle, ivLink, ivThumb)
            }
        } else {
            bindingPreviewLink?.root?.show(false)
        }
    }

    /**
     * Switches the row between the deleted view and the body. The selection icon is hidden only
     * when removed; otherwise bindSelectionMessage decides it. The order preview shows whenever
     * the row is not removed, and bindPreviewOrder narrows that during a full bind.
     */
    private fun removedMessage(isRemove: Boolean) {
        bindingItem.tvMessageItmRemove.show(isRemove)
        bindingItem.llMessageBodyItm.show(!isRemove)
        bindingItem.rcMessageItmReaction.show(!isRemove)
        bindingItem.ivMessageItmEdit.show(!isRemove)
        bindingItem.ivMessageItmBookmark.show(!isRemove)
        bindingPreviewLink?.root?.show(false)
        bindingItem.llMsgPreviewOrder.show(!isRemove)
        if (isRemove) bindingItem.ivMessageSelection.show(false)
    }

    /**
     * Builds the ticket quote from the description and status name. The bold span covers
     * characters 0 up to 8 of the formatted string. The order alias and ticket type views are
     * shown and filled.
     */
    private fun bindQuoteTicket(msgQuote: TextMessage) {
        val quote = itemView.context.getString(
            R.string.format_quote_order,
            msgQuote.ticketDesDTO?.des,
            msgQuote.ticketDesDTO?.nameStatusTicket
        )
        val result: Spannable = SpannableString(quote)
        result.setSpan(StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmOrder.show(true)
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmTypeTicket.show(true)
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.text = result
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmOrder.text =
            itemView.context.getString(
                R.string.format_quote_order_alias,
                msgQuote.ticketDesDTO?.packageOrder
            )
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmTypeTicket.text =
            msgQuote.ticketDesDTO?.typeName
    }

    /**
     * Email quotes hide the ticket views. Null or empty mailContent clears the quote text, so no
     * text from a recycled row stays.
     */
    private fun bindQuoteEmail(msg: TextMessage?) {
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmOrder.show(false)
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmTypeTicket.show(false)
        if (!msg?.mailContent.isNullOrEmpty()) {
            bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.text =
                msg?.mailContent
        } else {
            bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.text = ""
        }
    }

    /**
     * The in or out styling of the quote comes from the outer message at bindingAdapterPosition,
     * not from the quote. The search highlight is keyed by the quote's own id.
     */
    private fun bindQuoteText(msgQuote: TextMessage) {
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmOrder.show(false)
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmTypeTicket.show(false)
        val messageText = detectLinkAndTagMessage(
            msgQuote,
            mAdapter.getItemPosition(bindingAdapterPosition).isOutMsg,
            onClickTextQuoteMsg
        )
        if (msgQuote.content.isNullOrEmpty()) {
            bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.visibility = View.GONE
        } else {
            bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.visibility = View.VISIBLE
            //Highlight message
            if (mAdapter.messageSearchMap.containsKey(msgQuote.id) && mAdapter.keySearch.isNotEmpty()) {
                bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.text =
                    highlightText(messageText, mAdapter.keySearch)

            } else {
                bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.text = messageText
            }
        }
    }

    /**
     * The check icon shows only in multi-select mode for a message that is not deleted; otherwise
     * it is gone.
     */
    private fun bindSelectionMessage(isSelected: Boolean, isDelete: Boolean) {
        if (mAdapter.isEnableMultipleSelection && !isDelete) {
            if (isSelected)
                bindingItem.ivMessageSelection.setImageResource(R.drawable.ic_internal_checked)
            else
                bindingItem.ivMessageSelection.setImageResource(R.drawable.ic_internal_uncheck)
            bindingItem.ivMessageSelection.visibility = View.VISIBLE
        } else {
            bindingItem.ivMessageSelection.visibility = View.GONE
        }
    }

    /**
     * Null or deleted messages are ignored. The flag is flipped on the message object itself, so
     * it holds across rebinds and recycling. The icon is redrawn before the listener is told.
     */
    private fun handleSelectionMessage(data: TextMessage?) {
        if (data == null || data.isHasDelete) return
        data.isSelected = !data.isSelected
        bindSelectionMessage(data.isSelected, data.isHasDelete)
        messageAction?.onSelectionMsg()
    }
}
