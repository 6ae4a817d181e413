/*
 * Gives the purchase-request message at layoutPosition the customer-save status. The update is
 * done by the fragment.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.conversationdetails.adapter.NewPackageStatus

class SavePackageAction(
    private val fragment: MiniChatFragment,
    private val layoutPosition: Int
) : () -> Unit {
    override fun invoke() {
        fragment.updatePurchaseRequestMessage(
            NewPackageStatus.CUSTOMER_SAVE.status,
            layoutPosition
        )
    }
}
