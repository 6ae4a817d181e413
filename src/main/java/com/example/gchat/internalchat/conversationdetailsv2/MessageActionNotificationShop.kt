/*
 * Zero-argument callable bound to one message; invoking it asks the view model to show the shop
 * notification for it, passing a MessageActionNotificationError to display any error text.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.internalchat.internalchatmodels.TextMessage

class MessageActionNotificationShop(private val detailsFragment: ConversationDetailsV2Fragment, private val message: TextMessage) : () -> Unit {
    override fun invoke() {
        detailsFragment.viewModel.showNotificationShop(message, MessageActionNotificationError(detailsFragment))
    }
}
