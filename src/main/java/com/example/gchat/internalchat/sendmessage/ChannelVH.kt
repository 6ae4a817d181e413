/*
 * Binds one conversation row in the list of targets a message can be sent to. Direct chats show
 * the partner's name and position, and other conversations show the channel name and member count.
 * The row's send controls follow the conversation's stateSend string: a spinner for text, a
 * cancellable circular progress bar for attachments, and a filled or outlined button otherwise.
 * Payload rebinds refresh only these controls and the progress value, and clicks report the row's
 * current layout position to the three callbacks.
 */
package com.example.gchat.internalchat.sendmessage

import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.ItemSearchChannelBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.listconversationv2.adapter.showAvatarChannel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.base.adapter.ext.ViewHolder

class ChannelVH(private val itemBinding: ItemSearchChannelBinding,
                onAction: (Int) -> Unit,
                onClickItem: (Int) -> Unit,
                onCancelAction: (Int) -> Unit) : ViewHolder<Conversation>(itemBinding) {

    /**
     * The listeners read layoutPosition when the click happens, not at bind time, so the reported
     * index follows the row after the list shifts.
     */
    init {
        itemBinding.tvChannelSearchItmSend.setOnClickListener {
            onAction(layoutPosition)
        }

        itemBinding.root.setOnClickListener {
            onClickItem(layoutPosition)
        }

        itemBinding.ivSearchChannelCancel.setOnClickListener {
            onCancelAction(layoutPosition)
        }
    }

    override fun bindData(data: Conversation, position: Int) {
        // Only the exact string "direct" counts as a direct chat, and every other type takes the
        // channel branch.
        val isDirectType = data.type == "direct"
        if (isDirectType) {
            // Hiding the subtitle here also clears a member count left by a reused channel row.
            if (data.partner.positionName.isNullOrEmpty()){
                itemBinding.tvChannelSearchItmSubtitle.visibility = View.GONE
            }else{
                itemBinding.tvChannelSearchItmSubtitle.visibility = View.VISIBLE
                itemBinding.tvChannelSearchItmSubtitle.text = data.partner.positionName
            }
            itemBinding.tvChannelSearchItmName.bindData(data.partner?.fullname?:"",data.partner.propertyList)
        } else {
            itemBinding.tvChannelSearchItmSubtitle.visibility = View.VISIBLE
            itemBinding.tvChannelSearchItmName.bindData(data.channelName)
            // For example, a countMember of 5 produces "5 Thành viên".
            itemBinding.tvChannelSearchItmSubtitle.text = String.format("%d Thành viên", data.countMember)
        }
        data.showAvatarChannel(itemBinding.avChannelSearchItmAvatar, itemBinding.avChannelSearchItmOne, itemBinding.avChannelSearchItmTwo)
        bindSentAction(data)
    }

    /**
     * Partial rebinds touch only the send controls and the progress value, and an unrecognised
     * payload does nothing.
     */
    override fun bindData(data: Conversation, payload: Any) {
        when (payload) {
            "PAYLOAD_SENDING",
            "PAYLOAD_SENT",
            "PAYLOAD_SEND" -> bindSentAction(data)
            "PAYLOAD_SENDING_PROGRESS" -> {
                // The progress value is applied only while the bar is visible, which happens only
                // in the attachment-sending state.
                if (itemBinding.cpbSearchChannelProgress.visibility == View.VISIBLE) {
                    itemBinding.cpbSearchChannelProgress.startAnimationProgress()
                    itemBinding.cpbSearchChannelProgress.setProgressBar(data.progressUploading)
                }
            }
            "PAYLOAD_CANCEL_ACTION" -> {
                // Stops the animation first, then rebinds from stateSend so the controls match
                // whatever state the conversation now holds.
                itemBinding.cpbSearchChannelProgress.stopAnimation()
                bindSentAction(data)
            }
        }
    }

    /**
     * A null or unknown stateSend leaves the controls as they were. Each known state sets all four
     * controls, so a recycled row keeps nothing stale from its previous conversation.
     */
    private fun bindSentAction(conversation: Conversation) {
        conversation.stateSend?.let {
            when (it) {
                "STATE_SENDING_TEXT" -> {
                    itemBinding.pbChannelSearchItmSending.show(true)
                    // INVISIBLE rather than GONE keeps the button's space, so the row layout does
                    // not jump while sending.
                    itemBinding.tvChannelSearchItmSend.visibility = View.INVISIBLE
                    itemBinding.cpbSearchChannelProgress.show(false)
                    itemBinding.ivSearchChannelCancel.show(false)
                }
                "STATE_SEND" -> {
                    // STATE_SEND shows a filled green "Gửi" button with white text. STATE_SENT
                    // instead shows an outlined "Chat" button in the primary colour.
                    itemBinding.tvChannelSearchItmSend.show(true)
                    itemBinding.pbChannelSearchItmSending.show(false)
                    itemBinding.cpbSearchChannelProgress.show(false)
                    itemBinding.ivSearchChannelCancel.show(false)
                    itemBinding.tvChannelSearchItmSend.text = "Gửi"
                    itemBinding.tvChannelSearchItmSend.setBackgroundResource(R.drawable.bg_full_solid_green)
                    itemBinding.tvChannelSearchItmSend.setTextColor(ContextCompat.getColor(itemView.context,R.color.white))
                }
                "STATE_SENT" -> {
                    itemBinding.tvChannelSearchItmSend.show(true)
                    itemBinding.pbChannelSearchItmSending.show(false)
                    itemBinding.cpbSearchChannelProgress.show(false)
                    itemBinding.ivSearchChannelCancel.show(false)
                    itemBinding.tvChannelSearchItmSend.text = "Chat"
                    itemBinding.tvChannelSearchItmSend.setBackgroundResource(R.drawable.bg_full_stroke_green)
                    itemBinding.tvChannelSearchItmSend.setTextColor(ContextCompat.getColor(itemView.context,R.color.colorPrimary))
                }
                "STATE_SENDING_ATTACHMENT"->{
                    // The attachment state replaces the button with the circular progress bar and
                    // a cancel icon. The cancel icon triggers onCancelAction.
                    itemBinding.pbChannelSearchItmSending.show(false)
                    itemBinding.tvChannelSearchItmSend.visibility = View.INVISIBLE
                    itemBinding.cpbSearchChannelProgress.show(true)
                    itemBinding.ivSearchChannelCancel.show(true)
                }
            }
        }
    }

    var isSendAttachment = false

}
