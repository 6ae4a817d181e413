/*
 * Lays out the outgoing poll bubble on top of the shared poll view holder. The avatar and name are
 * hidden and the removal label is moved to the parent's end, once, when the holder is created.
 * Touches on the message body go through a link-aware touch handler. That handler turns short,
 * double and long presses into poll and message actions for the message at the current position.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import android.widget.RelativeLayout
import com.example.gchat.R
import com.example.gchat.databinding.ItemPollMessageBinding
import com.example.gchat.internalchat.conversationdetails.LinkMovementMethodOverride
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IPollAction
import com.example.gchat.internalchat.internalchatmodels.TypeMessage

/**
 * Poll message out of viewholder
 */
class PollMessageOutVH(binding: ItemPollMessageBinding,
                       messageAction: IMessageAction?,
                       pollAction: IPollAction?,
                       adapter: MessageAdapter?)
    : PollMessageVH(binding,messageAction,pollAction,adapter) {

    /**
     * One handler serves this holder for its whole life, and its callbacks look up the message
     * each time they fire.
     */
    private var touchListener: LinkMovementMethodOverride = LinkMovementMethodOverride()


    init {
        // The layout changes are set up in init because they never vary between binds of this
        // holder.
        setupPositionLayout()

        touchListener.setOnLinkSelectEventListener(object : LinkMovementMethodOverride.OnLinkSelectEventListener {
            override fun onShortClick() {
                // A short tap opens the extra poll options for the message now at this position.
                pollAction?.actionMorePollOption(mAdapter.getItemPosition(layoutPosition))
            }

            override fun onDoubleClick() {
                val message = mAdapter.getItemPosition(layoutPosition)
                // A double tap sends the message to the reaction handler.
                messageAction?.doubleClickReaction(message)
            }

            override fun onLinkLongPress() {
                val message = mAdapter.getItemPosition(layoutPosition)
                // The last argument is true only when the message type is TEXT_MSG_OUT; a null
                // message yields false.
                messageAction?.onTouchLongMessage(binding.llMessageBodyItm, message, layoutPosition, message?.type == TypeMessage.TEXT_MSG_OUT)
            }
        })

        // Without this, presses on the body would never reach the three callbacks above.
        binding.llMessageBodyItm.setOnTouchListener(touchListener)
    }

    /**
     * Hides the sender views that outgoing messages do not use.
     */
    private fun setupPositionLayout() {
        binding.ivMessageItmAvatar.visibility = View.GONE
        binding.tvMessageItmUserName.visibility = View.GONE
        val prB = binding.tvMessageItmRemove.layoutParams as RelativeLayout.LayoutParams
        // The END_OF rule is removed before adding ALIGN_PARENT_END, so that the label is anchored
        // only to the parent's end.
        prB.removeRule(RelativeLayout.END_OF)
        prB.addRule(RelativeLayout.ALIGN_PARENT_END)
        prB.marginEnd = itemView.resources.getDimensionPixelSize(R.dimen.dp_5)
        // The params are assigned back so the view takes the changed rules and margin.
        binding.tvMessageItmRemove.layoutParams = prB
    }

}
