/*
 * Renders a suggestion row telling the user a customer has received an order and inviting a gift,
 * with a bitmap set into the text at a "*" marker. An update payload re-runs the full bind for
 * this holder's item. Other payloads go to the base holder, and a tap is passed to the adapter's
 * conversation action listener.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import com.example.gchat.databinding.ItemSuggestActionShopBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.TextUtils

class SuggestActionShopVH (
   private val mBinding: ItemSuggestActionShopBinding, adapter: MessageAdapter
): GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter){
    override fun onBindData(payloads: MutableList<Any>) {
        val itemPosition = mAdapter!!.getItemPosition(layoutPosition)
        // Only the first payload is checked; on a match the item is looked up by position through
        // the adapter and bound again in full.
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(itemPosition)
        } else {
            super.onBindData(payloads)
        }
    }

    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if (data != null) {
            // Falls back to a fixed label when the adapter has no partner or the partner's name is
            // null.
            val name = mAdapter?.partner?.fullname ?: "Khách hàng"
            val content = "$name vừa nhận hàng thành công. \nTặng * ngay để KH đổi freeship cho ĐH sau nhé."
            // One past the marker's index; if the marker were dropped from the text, indexOf gives
            // -1 and this becomes 0.
            val indexGGold = content.indexOf("*") + 1
            val spannableStringBuilder = TextUtils.getSpannableStringWithBitmap(
                content,
                indexGGold,
                TextUtils.getGGoldWithValueBitmapGhtkTextView(itemView.context, ""),
                itemView.context
            )

            // Set on every bind, so it replaces the listener left by a recycled item.
            itemView.setOnClickListener {
                mAdapter?.actionListConversation?.onShowDonateGold()
            }
            mBinding.contentTv.text = spannableStringBuilder
        }
    }
}
