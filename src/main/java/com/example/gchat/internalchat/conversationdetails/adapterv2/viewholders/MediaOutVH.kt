/*
 * Sets up an outgoing media message row by taking the layout inherited from MediaVH and moving it
 * to the end side. While the holder is being built, init calls setupView once. That call hides the
 * sender avatar, the user name and vMsgItmMargin, sets the outgoing bubble background and white
 * text, then rewrites RelativeLayout rules so each block anchors to the parent end, or to the end
 * of the media root, instead of the start. The binding, the action callbacks and the adapter are
 * passed straight to MediaVH.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.example.gchat.R
import com.example.gchat.databinding.ItemMsgMediaV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMediaAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction

class MediaOutVH(
    binding: ItemMsgMediaV2Binding,
    messageAction: IMessageAction?,
    mediaAction: IMediaAction?,
    adapter: MessageAdapter
) : MediaVH(binding, messageAction, mediaAction, adapter) {
    /**
     * This runs once per holder at construction, so the end-side rules are in place before any
     * bind and stay there when the holder is reused.
     */
    init {
        setupView()
    }

    private fun setupView() {
        // Pixel size of the dp_4 dimension, reused as the end margin for the removed label, the
        // media root and the content bubble.
        val m4 = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4)
        itemView.context.resources.getDimensionPixelSize(R.dimen.dp_50)
        // Outgoing rows show no sender identity, so the avatar, name and vMsgItmMargin views are
        // hidden.
        binding.ivMessageItmAvatar.show(false)
        binding.tvMessageItmUserName.show(false)
        binding.vMsgItmMargin.show(false)

        binding.rlMessageMediaItmContent.setBackgroundResource(R.drawable.internal_message_frame_mid_out_tail)
        // White link and body text contrast with the outgoing bubble background set on the line
        // above.
        binding.tvMessageItmContent.setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        binding.tvMessageItmContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))

        // Removed message label
        val imgMessageRemoveParam = binding.tvMessageItmRemove.layoutParams as RelativeLayout.LayoutParams
        // Removing RIGHT_OF leaves ALIGN_PARENT_END as the label's only horizontal anchor.
        imgMessageRemoveParam.removeRule(RelativeLayout.RIGHT_OF)
        imgMessageRemoveParam.addRule(RelativeLayout.ALIGN_PARENT_END)
        imgMessageRemoveParam.marginEnd = m4
        // Assigning layoutParams back requests a new layout so the changed rules apply; each block
        // below follows the same read, edit and assign pattern.
        binding.tvMessageItmRemove.layoutParams = imgMessageRemoveParam

        // Root Message Media
        val rlMessageMediaParam = binding.rlMsgMediaItm.layoutParams as RelativeLayout.LayoutParams
        rlMessageMediaParam.removeRule(RelativeLayout.RIGHT_OF)
        rlMessageMediaParam.addRule(RelativeLayout.ALIGN_PARENT_END)
        rlMessageMediaParam.marginEnd = m4
        binding.rlMsgMediaItm.layoutParams = rlMessageMediaParam

        // Root MessageForward
        val rlForwardParam = binding.rlMsgMediaItmForward.layoutParams as RelativeLayout.LayoutParams
        // Both END_OF and RIGHT_OF are cleared, so the forward row is placed horizontally only by
        // ALIGN_END against the media root's id.
        rlForwardParam.removeRule(RelativeLayout.END_OF)
        rlForwardParam.removeRule(RelativeLayout.RIGHT_OF)
        rlForwardParam.addRule(RelativeLayout.ALIGN_END, binding.rlMsgMediaItm.id)
        binding.rlMsgMediaItmForward.layoutParams = rlForwardParam

        // ReactionContainer
        val reactionParam = binding.rcMessageItmReaction.layoutParams as RelativeLayout.LayoutParams
        reactionParam.removeRule(RelativeLayout.ALIGN_START)
        // Reactions follow the end edge of the content bubble rather than its start.
        reactionParam.addRule(RelativeLayout.ALIGN_END, binding.rlMessageMediaItmContent.id)
        binding.rcMessageItmReaction.layoutParams = reactionParam

        // MessageContent
        val rlMessageContentParam = binding.rlMessageMediaItmContent.layoutParams as RelativeLayout.LayoutParams
        rlMessageContentParam.removeRule(RelativeLayout.ALIGN_START)
        // The content bubble's end lines up with the media root, which hangs from the parent end,
        // so the bubble sits at the parent end too.
        rlMessageContentParam.addRule(RelativeLayout.ALIGN_END, binding.rlMsgMediaItm.id)
        rlMessageContentParam.marginEnd = m4
        binding.rlMessageMediaItmContent.layoutParams = rlMessageContentParam

        // MessageContent
        val rlMessMediaParam = binding.rlMessageMediaItmContent.layoutParams as RelativeLayout.LayoutParams
        rlMessMediaParam.removeRule(RelativeLayout.ALIGN_START)
        rlMessMediaParam.addRule(RelativeLayout.ALIGN_END, binding.rlMsgMediaItm.id)
        rlMessMediaParam.marginEnd = m4
        binding.rlMessageMediaItmContent.layoutParams = rlMessMediaParam

        // Document
        val llMessageContentParam = binding.rcMsgMediaItmDocument.layoutParams as RelativeLayout.LayoutParams
        // Document, media and audio blocks only gain ALIGN_PARENT_END, and no start rule is
        // removed for them.
        llMessageContentParam.addRule(RelativeLayout.ALIGN_PARENT_END)
        binding.rcMsgMediaItmDocument.layoutParams = llMessageContentParam

        // Media
        val llMediaParam = binding.rflMsgMediaItmMedia.layoutParams as RelativeLayout.LayoutParams
        llMediaParam.addRule(RelativeLayout.ALIGN_PARENT_END)
        binding.rflMsgMediaItmMedia.layoutParams = llMediaParam

        // Audio
        val llAudioParam = binding.vsMsgMediaAudio.viewStub?.layoutParams
                as RelativeLayout.LayoutParams
        // The audio view comes from a ViewStub, so the rule is set on the stub's params, which the
        // inflated view takes over.
        llAudioParam.addRule(RelativeLayout.ALIGN_PARENT_END)
        binding.vsMsgMediaAudio.viewStub?.layoutParams = llAudioParam
    }
}
