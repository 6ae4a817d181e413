/*
 * Gives the purchase-request message at layoutPosition the customer-confirmed status. The update
 * itself is done by the fragment's updatePurchaseRequestMessage.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.conversationdetails.adapter.NewPackageStatus

class BuyerConfirmAction(
    private val fragment: MiniChatFragment,
    private val layoutPosition: Int
) : () -> Unit {
    override fun invoke() {
        fragment.updatePurchaseRequestMessage(
            NewPackageStatus.CUSTOMER_CONFIRMED.status,
            layoutPosition
        )
    }
}
