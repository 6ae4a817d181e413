/*
 * Confirms a purchase request as the shop. It writes the shipping fee and subtotal into the
 * package of the message at layoutPosition, then sets the shop-confirmed status through the
 * fragment.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.conversationdetails.adapter.NewPackageStatus

class ShopConfirmAction(
    private val fragment: MiniChatFragment,
    private val layoutPosition: Int,
    private val shipFee: String,
    private val subTotal: String
) : () -> Unit {
    override fun invoke() {
        val textMessages = fragment.viewModel.messagesLiveData.value?.data
        // If the live-data value, its data or the message's package is null, the writes are
        // skipped but the status update still runs.
        val textMessage = textMessages?.get(layoutPosition)
        // toInt throws NumberFormatException for text such as "12.5" or "", and the status update
        // then never runs.
        textMessage?.newPackageDTO?.shippingFee = shipFee.toInt()
        textMessage?.newPackageDTO?.subtotal = subTotal.toInt()
        // The fields are set before this call, so the update sees the new fee and subtotal when it
        // reads that message.
        fragment.updatePurchaseRequestMessage(
            NewPackageStatus.SHOP_CONFIRMED.status,
            layoutPosition
        )
    }
}
