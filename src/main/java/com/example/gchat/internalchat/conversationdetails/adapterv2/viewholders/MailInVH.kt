/*
 * Sets up the shared mail-message layout for incoming mail once per holder, in init: the avatar
 * and sender name are made visible and the quote body gets the incoming tail background. On each
 * bind, MailVH binds the message first. Then showInfoSender gets the avatar, the name view, the
 * position, the item count, the data and the next item.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.databinding.ItemMessageMailBinding
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.widgets.FullNameView

class MailInVH(
    bindingItem: ItemMessageMailBinding,
    adapter: MessageAdapter,
    messageAction: IMessageAction?
) : MailVH(bindingItem, messageAction, adapter) {

    init {
        setupPositionLayout()

        bindingItem.ivMessageItmAvatar.setOnClickListener {
            // The item is read from layoutPosition at tap time, and a null conversation type is
            // passed as an empty string.
            val data = adapter.getItemPosition(layoutPosition)
            messageAction?.showChannelInfo(data.sender, data.typeConversation ?: "")
        }

        bindingItem.tvMessageItmUserName.onClick = object : FullNameView.IconClickListener {
            override fun onClickIcon(v: View, property: Property) {
                // The list shown is read from the name view when the icon is tapped; the property
                // argument is not used.
                adapter.actionPropertyUserListener.showProperty(bindingItem.tvMessageItmUserName.propertyList, v)
            }

        }
    }

    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        showInfoSender(
            bindingItem.ivMessageItmAvatar,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            bindingItem.tvMessageItmUserName,
            data,
            mAdapter?.getItemPosition(bindingAdapterPosition + 1)
        )
    }

    private fun setupPositionLayout() {
        bindingItem.ivMessageItmAvatar.visibility = View.VISIBLE
        bindingItem.tvMessageItmUserName.visibility = View.VISIBLE

        bindingItem.rlMessageQuoteBody.setBackgroundResource(R.drawable.internal_message_frame_mid_in_tail)
    }
}
