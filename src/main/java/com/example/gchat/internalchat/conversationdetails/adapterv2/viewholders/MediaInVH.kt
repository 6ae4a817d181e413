/*
 * Adds incoming-media behaviour to MediaVH. Tapping the avatar opens channel info for the sender
 * of the item under the holder. Tapping the name view's icon shows that view's property list. Each
 * bind runs MediaVH's binding before showInfoSender gets the avatar, the name view, the position,
 * the item count, the data and the next item.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.databinding.ItemMsgMediaV2Binding
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMediaAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.widgets.FullNameView

class MediaInVH(
    binding: ItemMsgMediaV2Binding,
    messageAction: IMessageAction?,
    mediaAction: IMediaAction?,
    adapter: MessageAdapter
) : MediaVH(binding, messageAction, mediaAction, adapter) {

    init {
        binding.ivMessageItmAvatar.setOnClickListener {
            // The item is fetched by layoutPosition when tapped, so a reused holder reports the
            // message it shows at that moment. A null conversation type becomes an empty string.
            val data = adapter.getItemPosition(layoutPosition)
            messageAction?.showChannelInfo(data.sender, data.typeConversation ?: "")
        }

        binding.tvMessageItmUserName.onClick = object : FullNameView.IconClickListener {
            override fun onClickIcon(v: View, property: Property) {
                adapter.actionPropertyUserListener.showProperty(binding.tvMessageItmUserName.propertyList, v)
            }

        }
    }

    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        showInfoSender(
            binding.ivMessageItmAvatar,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            binding.tvMessageItmUserName,
            data,
            mAdapter?.getItemPosition(bindingAdapterPosition + 1)
        )
    }
}
