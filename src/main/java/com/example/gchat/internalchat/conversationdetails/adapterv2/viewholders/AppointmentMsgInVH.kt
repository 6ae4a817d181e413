/*
 * Shows an appointment message received from another participant, adding sender controls to the
 * shared appointment layout from AppointmentMsgVH. Click handlers are set once, in init, and each
 * one reads the item at the current layout position when clicked. The avatar opens channel info
 * for the sender. The action button leaves the appointment when its me flag is true and joins it
 * otherwise. On bind, the parent's binding runs first, then the avatar and name are shown or
 * hidden by comparing this message with the item one position later.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View

import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.databinding.ItemMessageAppointmentBinding
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IAppointmentAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.widgets.FullNameView

class AppointmentMsgInVH(
    bindingItem: ItemMessageAppointmentBinding,
    messageAction: IMessageAction?,
    appointmentAction: IAppointmentAction?,
    adapter: MessageAdapter?
) : AppointmentMsgVH(bindingItem, appointmentAction, adapter) {
    init {
        bindingItem.ivMessageItmAvatar.setOnClickListener {
            val item = mAdapter.getItemPosition(layoutPosition)
            messageAction?.showChannelInfo(item.sender, item.typeConversation ?: "")
        }
        // If me is null or false, the button joins the appointment; a null item passes a null
        // appointment and an empty id.
        bindingItem.tvMsgAppointmentItmJoin.setOnClickListener {
            val item = mAdapter.getItemPosition(layoutPosition)
            if (item?.appointment?.me == true) {
                appointmentAction?.leaveAppointment(
                    item.appointment,
                    item.id ?: "")
            } else {
                appointmentAction?.joinAppointment(
                    item?.appointment,
                    item?.id ?: "")
            }
        }
        // Any icon tap shows the name view's full property list anchored to the tapped icon,
        // rather than only the property that was clicked.
        bindingItem.tvMessageItmUserName.onClick = object : FullNameView.IconClickListener {
            override fun onClickIcon(v: View, property: Property) {
                adapter?.actionPropertyUserListener?.showProperty(bindingItem.tvMessageItmUserName.propertyList, v)
            }
        }
    }
    override fun onBindData(data: TextMessage?) {
        // The parent binds the appointment content before the sender details are set here.
        super.onBindData(data)
        val bindingAdapterPosition = bindingAdapterPosition
        showInfoSender(
            bindingItem.ivMessageItmAvatar,
            bindingAdapterPosition, mAdapter?.itemCount ?: 0,
            bindingItem.tvMessageItmUserName, data,
            mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
    }
}
