/*
 * Suspends for one second, then fetches the new order total from the view model and updates the
 * order tab title in the callback.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import kotlinx.coroutines.delay

suspend fun updateTotalOrderAfterDelay(conversation: ConversationDetailsV2Fragment) {
    delay(1000L)
    conversation.viewModel.getTotalNewOrderMoshop { conversation.updateTitleOrderTab() }
}
