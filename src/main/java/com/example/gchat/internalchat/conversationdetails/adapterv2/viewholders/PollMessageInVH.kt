/*
 * Lays out the incoming poll bubble on top of the shared poll view holder. Clicks on the avatar
 * open channel info, and clicks on the name view's icon open the sender's property list. Each bind
 * shows or hides the avatar and name after the base binding has run.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.View
import com.example.gchat.databinding.ItemPollMessageBinding
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IPollAction
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.widgets.FullNameView
import com.bradenex.shopservice.data.model.campaign.Property

/**
 *  Poll message in of viewholder
 */
class PollMessageInVH(
    binding: ItemPollMessageBinding,
    messageAction: IMessageAction?,
    pollAction: IPollAction?,
    adapter: MessageAdapter?
) : PollMessageVH(
    binding, messageAction, pollAction, adapter
) {

    init {
        binding.ivMessageItmAvatar.setOnClickListener {
            // The message is looked up from the current layout position when the click happens,
            // not when the view is bound, so a recycled holder always reports the message it now
            // shows.
            val message = mAdapter.getItemPosition(layoutPosition)
            // A null conversation type is sent as an empty string, because the action takes a
            // non-null value.
            messageAction?.showChannelInfo(message.sender, message.typeConversation ?: "")
        }
        // The clicked property is ignored; the whole property list of the name view is forwarded
        // along with the tapped view.
        binding.tvMessageItmUserName.onClick = object : FullNameView.IconClickListener {
            override fun onClickIcon(v: View, property: Property) {
                adapter?.actionPropertyUserListener?.showProperty(
                    binding.tvMessageItmUserName.propertyList,
                    v
                )
            }
        }
    }

    override fun onBindData(data: TextMessage?) {
        // The base bind runs first, so the visibility chosen below overrides whatever the shared
        // poll layout set.
        super.onBindData(data)
        // Only an explicit true shows the sender block; false or a null message both take the
        // hidden branch.
        if (data?.isHasDelete == true) {
            // The next item in the adapter and the total item count are passed along with this
            // holder's position.
            showInfoSender(
                binding.ivMessageItmAvatar, bindingAdapterPosition, (mAdapter?.itemCount
                    ?: 0), binding.tvMessageItmUserName,
                data, mAdapter!!.getItemPosition(bindingAdapterPosition + 1)
            )
            // Both views are forced visible after the helper returns, whatever it set.
            binding.ivMessageItmAvatar.visibility = View.VISIBLE
            binding.tvMessageItmUserName.visibility = View.VISIBLE
        } else {
            binding.ivMessageItmAvatar.visibility = View.GONE
            binding.tvMessageItmUserName.visibility = View.GONE
        }
    }

}
