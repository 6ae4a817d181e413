/*
 * Discards its string argument and triggers the fragment's total order refresh.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class ShowPopupListOrderV2Total2(private val conversation: ConversationDetailsV2Fragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        conversation.updateTotalOrder()
    }
}
