/*
 * Passes the order number, which may be null, to the fragment's channel redirect, with null as the
 * second argument.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class ShowInfoOrderDetailCallback(private val conversation: ConversationDetailsV2Fragment) :
    (String?) -> Unit {
    override fun invoke(orderNumber: String?) {
        conversation.redirectToAnotherChannel(orderNumber, null)
    }
}
