/*
 * Shows an appointment message sent by the current user, reusing the shared appointment layout but
 * mirrored to the end side. The layout is changed once, in init, since every instance of this
 * holder is outgoing. The action button opens the appointment for editing, using the item at the
 * holder's current layout position when clicked.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageAppointmentBinding
import com.example.gchat.extension.setTextColor
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IAppointmentAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction

class AppointmentMsgOutVH(
    bindingItem: ItemMessageAppointmentBinding,
    messageAction: IMessageAction?,
    appointmentAction: IAppointmentAction?,
    adapter: MessageAdapter?
) : AppointmentMsgVH(bindingItem, appointmentAction, adapter) {
    init {
        setupPositionLayout()
        bindingItem.tvMsgAppointmentItmJoin.setOnClickListener {
            val item = adapter?.getItemPosition(layoutPosition)
            appointmentAction?.editAppointment(
                item?.appointment,
                item?.id ?: "")
        }
    }

    /**
     * Hides the avatar and name, then pins the card to the parent's end edge with a dp_5 margin.
     * It also aligns the content text to the card's end and gives it white text on a green rounded
     * background.
     */
    private fun setupPositionLayout(){
        bindingItem.ivMessageItmAvatar.visibility = View.GONE
        bindingItem.tvMessageItmUserName.visibility = View.GONE
        ConstraintSet().apply {
            // clone copies the current constraints, so only the START and END edges changed here
            // differ from the inflated layout.
            clone(bindingItem.root as ConstraintLayout)
            clear(bindingItem.constMsgAppointmentItm.id, ConstraintSet.START)
            connect(bindingItem.constMsgAppointmentItm.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            setMargin(bindingItem.constMsgAppointmentItm.id, ConstraintSet.END, itemView.resources.getDimensionPixelSize(R.dimen.dp_5))
            applyTo(bindingItem.root as ConstraintLayout)
        }
        // A second ConstraintSet is needed because the content text is constrained inside the
        // card, not the root.
        ConstraintSet().apply {
            clone(bindingItem.constMsgAppointmentItm)
            clear(bindingItem.tvMsgAppointmentItmContent.id, ConstraintSet.START)
            connect(bindingItem.tvMsgAppointmentItmContent.id, ConstraintSet.END, bindingItem.constMsgAppointmentItm.id, ConstraintSet.END)
            applyTo(bindingItem.constMsgAppointmentItm)
        }
        bindingItem.tvMsgAppointmentItmContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        bindingItem.tvMsgAppointmentItmContent.setBackgroundResource(R.drawable.bg_green_corner_topfr_bottoml_10)
    }
}
