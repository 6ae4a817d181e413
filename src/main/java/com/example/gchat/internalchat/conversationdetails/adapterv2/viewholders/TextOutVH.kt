/*
 * Lays out the same text-message row with the body aligned to the parent's end edge. Avatar, name,
 * divider and arrow are hidden, and content, quote and link colors switch to white. All of this
 * happens once in init, where setupPositionLayout rewrites the RelativeLayout rules of the body
 * and of the views placed around it before the preview-order list is initialised. This class adds
 * no click listeners or bind logic of its own.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.ItemTextMessageBinding
import com.example.gchat.extension.setTextColor
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IOrderAction

class TextOutVH(
    bindingItem: ItemTextMessageBinding,
    adapter: MessageAdapter,
    messageAction: IMessageAction?,
    orderAction: IOrderAction?,
) : TextVH(bindingItem, messageAction, adapter, orderAction) {

    init {
        setupPositionLayout()
        initPreviewOrderRecyclerView(
            bindingItem.rcMsgPreviewOrder, previewShopOrderAdapter, bindingItem.indicatorPreviewOrder, false
        )
    }

    // region private function
    private fun setupPositionLayout() {
        bindingItem.tvMessageItmContent.setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        bindingItem.llMessageBodyItm.setBackgroundResource(R.drawable.internal_message_frame_mid_out_tail)

        bindingItem.ivMessageItmAvatar.visibility = View.GONE
        bindingItem.tvMessageItmUserName.visibility = View.GONE

        // Each cast assumes the parent is a RelativeLayout and throws ClassCastException
        // otherwise. END_OF is removed so the body no longer positions after another view and can
        // sit at the parent's end with a 5dp margin.
        bindingItem.llMessageBodyItm.layoutParams = (bindingItem.llMessageBodyItm.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            removeRule(RelativeLayout.END_OF)
            marginEnd = itemView.resources.getDimensionPixelSize(R.dimen.dp_5)
        }

        bindingItem.divider.visibility = View.GONE

        // Reactions stop aligning with a sibling's start and move to the parent's end, keeping at
        // least 35dp on the start side.
        bindingItem.rcMessageItmReaction.layoutParams = (bindingItem.rcMessageItmReaction.layoutParams as RelativeLayout.LayoutParams).apply {
            marginEnd = itemView.resources.getDimensionPixelSize(R.dimen.dp_10)
            marginStart = itemView.resources.getDimensionPixelSize(R.dimen.dp_35)
            removeRule(RelativeLayout.ALIGN_START)
            addRule(RelativeLayout.ALIGN_PARENT_END)
        }

        bindingItem.tvMessageItmRemove.layoutParams = (bindingItem.tvMessageItmRemove.layoutParams as RelativeLayout.LayoutParams).apply {
            marginEnd = itemView.resources.getDimensionPixelSize(R.dimen.dp_5)
            removeRule(RelativeLayout.END_OF)
            addRule(RelativeLayout.ALIGN_PARENT_END)
        }

        // The preview-order block ends where the body ends and may stretch toward the parent's
        // start, less a 50dp start margin.
        bindingItem.llMsgPreviewOrder.layoutParams =
            (bindingItem.llMsgPreviewOrder.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_END, bindingItem.llMessageBodyItm.id)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_5)
                marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_50)
            }

        bindingItem.ivMessageItmBookmark.layoutParams =
            (bindingItem.ivMessageItmBookmark.layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.END_OF)
                // Icons chain toward the start side: the bookmark sits before the body, and the
                // edit icon sits before the bookmark.
                addRule(RelativeLayout.START_OF, bindingItem.llMessageBodyItm.id)
            }

        bindingItem.ivMessageItmEdit.layoutParams =
            (bindingItem.ivMessageItmEdit.layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.END_OF)
                addRule(RelativeLayout.START_OF, bindingItem.ivMessageItmBookmark.id)
            }

        (bindingItem.vsMessageItmPreviewLink.root.layoutParams as RelativeLayout.LayoutParams).apply {
            // The edited params are assigned back in also, which makes the view apply them.
            removeRule(RelativeLayout.END_OF)
            // The end margin moves to the start side and the end margin is cleared. For example,
            // an end margin of 8px becomes a start margin of 8px with end 0, so the preview keeps
            // its gap away from the body's end edge.
            marginStart = marginEnd
            marginEnd = 0
            addRule(RelativeLayout.ALIGN_END, bindingItem.llMessageBodyItm.id)
        }.also { bindingItem.vsMessageItmPreviewLink.root.layoutParams = it }

        // White is used for content, quote text, quote icon tint and quote line, matching the
        // white link color set earlier.
        bindingItem.rightArrowIv.visibility = View.GONE
        bindingItem.tvMessageItmContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        bindingItem.vsMessageItmQuote.tvMessageQuoteItmSender.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        bindingItem.vsMessageItmQuote.ivMessageQuoteItm.setColorFilter(ContextCompat.getColor(itemView.context, R.color.white))
        bindingItem.vMessageItmQuoteLine.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
    }
    // endregion
}
