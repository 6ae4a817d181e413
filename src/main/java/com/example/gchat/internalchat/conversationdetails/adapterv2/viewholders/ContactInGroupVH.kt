/*
 * Incoming variant of the shared-contact group message that adds sender avatar and name-icon
 * actions on top of ContactGroupVH. Tapping the avatar opens the sender profile through the
 * adapter's list-action listener. Binding runs the parent bind first and then showInfoSender,
 * which also receives the next row.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.databinding.ItemMessageShareContactInGroupV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IShareContactAction
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.widgets.FullNameView
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ContactInGroupVH(
    bindingItem: ItemMessageShareContactInGroupV2Binding,
    shareContactAction: IShareContactAction?,
    adapter: MessageAdapter?
) : ContactGroupVH(bindingItem, shareContactAction, adapter) {
    init {
        bindingItem.avatarSenderCi.show(true)
        bindingItem.avatarSenderCi.setOnClickListener {
            // Logs the tap before the profile action; both the position and the message come from
            // layoutPosition at click time.
            OnSingleClickListener.addActionLog(it, 2, "chat_sender_info")
            mAdapter.actionListConversation?.onAction(
                MessageAdapter.ActionTouch.SHOW_PROFILE, layoutPosition,
                mAdapter.getItemPosition(layoutPosition)
            )
        }

        bindingItem.shopNameTv.onClick = object : FullNameView.IconClickListener {
            override fun onClickIcon(v: View, property: Property) {
                // The tapped property argument is unused; the name view's whole propertyList is
                // shown, anchored at the icon view.
                adapter?.actionPropertyUserListener?.showProperty(bindingItem.shopNameTv.propertyList, v)
            }
        }
    }

    override fun onBindData(message: TextMessage) {
        super.onBindData(message)
        // Receives the next row's message, null as the fourth argument, and 0 when there is no
        // adapter.
        showInfoSender(
            bindingItem.avatarSenderCi,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            null,
            message,
            mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
        // Turns GONE into INVISIBLE, so the avatar column keeps its width and the bubble stays
        // aligned with rows that show an avatar.
        if (bindingItem.avatarSenderCi.visibility == View.GONE) {
            bindingItem.avatarSenderCi.visibility = View.INVISIBLE
        }
    }
}
