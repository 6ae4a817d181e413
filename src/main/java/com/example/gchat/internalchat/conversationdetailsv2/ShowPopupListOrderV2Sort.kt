/*
 * Forwards the order code and ticket id from a sort choice to the fragment's order list update.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class ShowPopupListOrderV2Sort(private val conversation: ConversationDetailsV2Fragment) :
    (Int, Int) -> Unit {
    override fun invoke(orderCode: Int, ticketId: Int) {
        conversation.updateListOrder(orderCode, ticketId)
    }
}
