/*
 * Renders a mail-type chat message in a list: a quoted mail block with sender name and formatted
 * time, reaction and seen-user rows, a bookmark icon, a selection checkbox and a text shown for
 * deleted messages. The init block wires all listeners once. `onBindData(data)` does a full bind.
 * `onBindData(payloads)` redraws only the parts named by string payloads. Each listener looks up
 * the message when the event fires, through `mAdapter.getItemPosition(layoutPosition)`, so it
 * never holds stale bound data. When the adapter is in multiple-selection mode, short clicks
 * toggle selection, and long presses and double clicks do nothing.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageMailBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.LinkMovementMethodOverride
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.ReactionAdapterV2
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Date

open class MailVH(
    protected val bindingItem: ItemMessageMailBinding,
    val messageAction: IMessageAction?,
    adapter: MessageAdapter?,
) : BaseMessageVH(bindingItem.root, adapter) {

    private val reactionAdapter = ReactionAdapterV2()
    /**
     * One instance serves both the arrow icon and the quote text, so taps on either raise the same
     * events.
     */
    private val touchListener = LinkMovementMethodOverride()
    private val seenAdapter = UserSeenAdapterV2()
    /**
     * Assigned once in init and read on every bind to draw the time separator.
     */
    private var bindingTime: LayoutMessageTimeV2Binding? = null

    init {
        initReactionRecyclerView(bindingItem.rcMessageItmReaction, reactionAdapter.adapter)
        initSeenAdapter(bindingItem.rcMessageItmSeen, seenAdapter.adapter)
        seenAdapter.setOnClick {
            val itemPosition = mAdapter.getItemPosition(layoutPosition)
            messageAction?.showSeenUserList(
                itemPosition.userSeenV3s,
                bindingItem.rcMessageItmSeen,
                itemPosition.id
            )
        }
        // Skips the callback when no message exists at this position or the tapped reaction is
        // null.
        reactionAdapter.onClick = onClick@{ _, view, dto ->
            messageAction?.showReactionUserList(
                view,
                mAdapter.getItemPosition(layoutPosition) ?: return@onClick,
                dto ?: return@onClick,
                layoutPosition
            )
        }
        touchListener.setOnLinkSelectEventListener(object : LinkMovementMethodOverride.OnLinkSelectEventListener {
            override fun onDoubleClick() {
                if (mAdapter?.isEnableMultipleSelection() == true) return
                val message = mAdapter.getItemPosition(layoutPosition)
                messageAction?.doubleClickReaction(message)
            }

            override fun onLinkLongPress() {
                if (mAdapter?.isEnableMultipleSelection() == true) return
                val itemPosition = mAdapter.getItemPosition(layoutPosition)
                // The last argument is true only when the message type is TEXT_MSG_OUT.
                messageAction?.onTouchLongMessage(
                    bindingItem.rlMessageQuoteBody,
                    itemPosition,
                    layoutPosition,
                    itemPosition?.type == TypeMessage.TEXT_MSG_OUT
                )
            }

            override fun onShortClick() {
                val itemPosition = mAdapter.getItemPosition(layoutPosition)
                // In selection mode a short click toggles selection instead of opening the mail.
                if (mAdapter?.isEnableMultipleSelection() == true) {
                    handleSelectionMessage(itemPosition)
                    return
                }
                // Logs a different action name depending on whether the message belongs to the
                // current shop.
                if (itemPosition?.isCurrentShop() == true) OnSingleClickListener.addActionLog(
                    itemView,
                    2,
                    "mail_view_from_chat_owner"
                )
                else OnSingleClickListener.addActionLog(
                    itemView,
                    2,
                    "mail_view_from_chat_partner"
                )
                messageAction?.onClickEmailMsg(itemPosition.parseDescToEmail())
            }

        })

        // A long press on the quote body behaves like a long press on a link; the second callback
        // is left empty.
        MsgBindData.actionMessageFromView(bindingItem.rlMessageQuoteBody, bindingItem.rlMessageQuoteBody, {
            if (mAdapter?.isEnableMultipleSelection() == true) return@actionMessageFromView
            val itemPosition = mAdapter.getItemPosition(layoutPosition)
            messageAction?.onTouchLongMessage(
                bindingItem.rlMessageQuoteBody,
                itemPosition,
                layoutPosition,
                itemPosition?.type == TypeMessage.TEXT_MSG_OUT
            )
        }, {
        })
        bindingItem.rightArrowIv.setOnTouchListener(touchListener)
        bindingItem.tvMessageQuoteItmContent.setOnTouchListener(touchListener)
        bindingTime = bindingItem.vsMessageTime
        // A tap on the root does something only in selection mode.
        bindingItem.root.setOnClickListener {
            val message = mAdapter.getItemPosition(layoutPosition)
            if (mAdapter.isEnableMultipleSelection() == true) handleSelectionMessage(message)
        }
    }

    override fun onBindData(data: TextMessage?) {
        // Sets deleted-state visibility first; the branch below then fills in either the live
        // views or the removal text.
        removedMessage(data?.isHasDelete() == true)
        // The following item (position + 1) is passed so the time line can be judged against its
        // neighbour.
        isShowTimeLine(
            bindingTime?.root,
            bindingTime?.tvMessageTime,
            bindingTime?.vMessageTimeLineLeft,
            bindingTime?.vMessageTimeLineRight,
            bindingAdapterPosition, mAdapter?.itemCount ?: 0, data,
            mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
        if (data != null && !data.isHasDelete()) {
            bindingItem.ivMessageItmBookmark.show(data.isBookmark())
            bindingItem.rcMessageItmReaction.show(data.reactionDTOS.isNotEmpty())
            // Copies the reactions into a new ArrayList on every bind before submitting them.
            reactionAdapter.adapter.submitList(data.reactionDTOS.toCollection(ArrayList()))
            bindQuote(data)
            bindSelectionMessage(data.isSelected(), data.isHasDelete())
        } else {
            // Reached for deleted messages and for a null message; a null message shows an empty
            // string.
            bindingItem.tvMessageItmRemove.text = data?.content ?: ""
        }
        // Seen users are bound whether or not the message is deleted.
        bindSeenData(
            bindingItem.rcMessageItmSeen,
            seenAdapter,
            mAdapter.isShowSeenMsg,
            data?.userSeenV3s ?: ArrayList(),
        )
    }

    /**
     * Payloads run in list order; strings not matched below are ignored.
     */
    override fun onBindData(payloads: MutableList<Any>) {
        if (payloads.isEmpty()) return
        // The message is looked up once and shared by every payload in this call.
        val itemPosition = mAdapter.getItemPosition(layoutPosition)
        payloads.forEach {
            when (it) {
                "PAYLOAD_HIGH_LIGHT_MESSAGE" -> {
                    highLightMessage(
                        bindingItem.rlMessageQuoteBody,
                        bindingItem.rlMessageQuoteBody,
                        true,
                        itemPosition.isOutMsg()
                    )
                }
                "PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE" -> {
                    // The cast yields null when the text is not a SpannableStringBuilder, and the
                    // check below then skips this payload.
                    val stringBuilder = bindingItem.tvMessageQuoteItmContent.text as? SpannableStringBuilder
                    // This skips only this payload when there is nothing to highlight; payloads
                    // later in the list still run.
                    if (stringBuilder.isNullOrEmpty()) return@forEach
                    bindingItem.tvMessageQuoteItmContent.text = itemPosition?.highlightText(stringBuilder)
                }
                "PAYLOAD_UPDATE_MESSAGE_API" -> {
                    // Falls back to a full rebind from the current adapter item.
                    onBindData(itemPosition)
                }
                "PAYLOAD_UPDATE_REACTION" -> {
                    bindingItem.rcMessageItmReaction.show(itemPosition.reactionDTOS.isNotEmpty())
                    reactionAdapter.adapter.submitList(itemPosition.reactionDTOS.toCollection(ArrayList()))
                }
                "PAYLOAD_SEEN_MESSAGE" -> {
                    bindSeenData(
                        bindingItem.rcMessageItmSeen,
                        seenAdapter,
                        mAdapter.isShowSeenMsg,
                        itemPosition?.userSeenV3s ?: ArrayList(),
                    )
                }
                "PAYLOAD_MULTIPLE_SELECTION_MESSAGE" -> bindSelectionMessage(
                    itemPosition.isSelected(),
                    itemPosition.isHasDelete()
                )
                "PAYLOAD_DELETE_MESSAGE" -> removedMessage(itemPosition.isHasDelete())
                "PAYLOAD_BOOKMARK" -> bindingItem.ivMessageItmBookmark.show(itemPosition.isBookmark())
            }
        }
    }

    private fun bindQuote(msg: TextMessage?) {
        // A null message or an empty `desString` hides the whole quote block.
        if (msg?.desString.isNullOrEmpty()) {
            bindingItem.rlMessageQuoteBody.visibility = View.GONE
        } else {
            bindingItem.rlMessageQuoteBody.visibility = View.VISIBLE
            val email = msg?.parseDescToEmail()
            bindQuoteText(msg)
            val dateTime = getDateTime(email?.d?.toString())
            // The sender shown is `fullName` if present, otherwise `p`, otherwise `a`.
            bindingItem.tvMessageQuoteItmSender.text =
                itemView.context.getString(
                    R.string.format_quote_info_sender,
                    email?.getSender()?.user?.fullName ?: email?.getSender()?.p ?: email?.getSender()?.a,
                    dateTime
                )
        }

    }

    /**
     * Formats epoch milliseconds with the device's default locale and time zone. A null input
     * becomes Date(0). A non-numeric string such as "abc" throws inside `toLong`, and the
     * exception's text is returned in place of a time.
     */
    private fun getDateTime(s: String?): String {
        return try {
            val sdf = SimpleDateFormat("HH:mm dd/MM/yyyy")
            val netDate = Date(s?.toLong() ?: 0)
            sdf.format(netDate)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Only hides the selection icon. Showing it again is left to `bindSelectionMessage`.
     */
    private fun removedMessage(isRemove: Boolean) {
        bindingItem.tvMessageItmRemove.show(isRemove)
        bindingItem.rlMessageQuoteBody.show(!isRemove)
        bindingItem.rcMessageItmReaction.show(!isRemove)
        bindingItem.ivMessageItmBookmark.show(!isRemove)
        if (isRemove) bindingItem.ivMessageSelection.show(false)
    }

    private fun bindQuoteText(msg: TextMessage?) {
        // Set on every bind so links in the mail content stay clickable.
        bindingItem.tvMessageQuoteItmContent.movementMethod = LinkMovementMethod.getInstance()
        // Links are white when the message sender's id matches author's id; otherwise they
        // use textMailVhColor.
        if (msg?.sender?.id == author?.id) bindingItem.tvMessageQuoteItmContent.setColorClickableText(
            ContextCompat.getColor(itemView.context, R.color.white)
        )
        else bindingItem.tvMessageQuoteItmContent.setColorClickableText(
            ContextCompat.getColor(
                itemView.context,
                R.color.textMailVhColor
            )
        )
        // Leading and trailing whitespace is trimmed. A null message or null content clears the
        // text.
        bindingItem.tvMessageQuoteItmContent.text = msg?.mailContent?.trim()
        // The arrow is shown whenever quote text is bound. It shares the link touch listener.
        bindingItem.rightArrowIv.show(true)
    }

    private fun bindSelectionMessage(isSelected: Boolean, isDelete: Boolean) {
        // The checkbox appears only in selection mode and only for messages that are not deleted.
        if (mAdapter.isEnableMultipleSelection() && !isDelete) {
            if (isSelected) bindingItem.ivMessageSelection.setImageResource(R.drawable.ic_internal_checked)
            else bindingItem.ivMessageSelection.setImageResource(R.drawable.ic_internal_uncheck)
            bindingItem.ivMessageSelection.visibility = View.VISIBLE
        } else bindingItem.ivMessageSelection.visibility = View.GONE
    }

    private fun handleSelectionMessage(data: TextMessage?) {
        if (data == null || data.isHasDelete()) return
        // Flips the flag on the model object itself, so later binds and payloads read the new
        // state.
        data.setSelected(!data.isSelected())
        bindSelectionMessage(data.isSelected(), data.isHasDelete())
        // Notifies the action handler after the view is redrawn, so it can react to the changed
        // selection.
        messageAction?.onSelectionMsg()
    }

}
