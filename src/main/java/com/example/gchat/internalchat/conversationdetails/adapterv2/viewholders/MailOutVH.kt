/*
 * Turns the shared mail-message layout into the outgoing variant once per holder, in init, and
 * leaves binding to MailVH. The avatar, sender name and right arrow are hidden. The quote body,
 * reaction list and remove label are moved to the parent's end edge, and the bookmark is placed
 * before the body. The quote text and arrow are tinted white.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageMailBinding
import com.example.gchat.extension.setTextColor as applyTextColor
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction

class MailOutVH(
    bindingItem: ItemMessageMailBinding,
    adapter: MessageAdapter,
    messageAction: IMessageAction?
) : MailVH(bindingItem, messageAction, adapter) {

    init {
        setupPositionLayout()
    }

    private fun setupPositionLayout() {
        bindingItem.rlMessageQuoteBody.setBackgroundResource(R.drawable.internal_message_frame_mid_out_tail)
        bindingItem.ivMessageItmAvatar.visibility = View.GONE
        bindingItem.tvMessageItmUserName.visibility = View.GONE

        // Each view's params are cast to RelativeLayout.LayoutParams, so its parent must be a
        // RelativeLayout or the cast throws. The edited params are assigned back so the view
        // requests a new layout.
        val rlQuoteParams = bindingItem.rlMessageQuoteBody.layoutParams as RelativeLayout.LayoutParams
        rlQuoteParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        // Dropping the END_OF anchor lets ALIGN_PARENT_END alone set the horizontal position.
        rlQuoteParams.removeRule(RelativeLayout.END_OF)
        rlQuoteParams.marginEnd = itemView.resources.getDimensionPixelSize(R.dimen.dp_5)
        bindingItem.rlMessageQuoteBody.layoutParams = rlQuoteParams

        val rcReactionParams = bindingItem.rcMessageItmReaction.layoutParams as RelativeLayout.LayoutParams
        rcReactionParams.marginEnd = itemView.resources.getDimensionPixelSize(R.dimen.dp_10)
        rcReactionParams.marginStart = itemView.resources.getDimensionPixelSize(R.dimen.dp_35)
        // Without ALIGN_START, the reaction list no longer lines up with another view's start and
        // instead hugs the end edge like the body.
        rcReactionParams.removeRule(RelativeLayout.ALIGN_START)
        rcReactionParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        bindingItem.rcMessageItmReaction.layoutParams = rcReactionParams

        val tvRemoveParams = bindingItem.tvMessageItmRemove.layoutParams as RelativeLayout.LayoutParams
        tvRemoveParams.marginEnd = itemView.resources.getDimensionPixelSize(R.dimen.dp_5)
        tvRemoveParams.removeRule(RelativeLayout.END_OF)
        tvRemoveParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        bindingItem.tvMessageItmRemove.layoutParams = tvRemoveParams

        val ivBookmarkParams = bindingItem.ivMessageItmBookmark.layoutParams as RelativeLayout.LayoutParams
        ivBookmarkParams.removeRule(RelativeLayout.END_OF)
        // Because the body now sits at the end, START_OF with the body's id puts the bookmark just
        // before the body's start edge.
        ivBookmarkParams.addRule(RelativeLayout.START_OF, bindingItem.rlMessageQuoteBody.id)
        bindingItem.ivMessageItmBookmark.layoutParams = ivBookmarkParams

        bindingItem.rightArrowIv.visibility = View.GONE

        // These colours are applied once per holder, not on each bind.
        bindingItem.tvMessageQuoteItmContent.applyTextColor(ContextCompat.getColor(itemView.context,R.color.white))
        bindingItem.tvMessageQuoteItmSender.applyTextColor(ContextCompat.getColor(itemView.context,R.color.white))
        bindingItem.rightArrowIv.setColorFilter(ContextCompat.getColor(itemView.context,R.color.white))
    }
}
