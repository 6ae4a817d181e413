/*
 * Ignores the string it receives and asks the fragment to refresh its total order.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class ShowPopupListOrderV2Total(private val conversation: ConversationDetailsV2Fragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        conversation.updateTotalOrder()
    }
}
