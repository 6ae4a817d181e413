/*
 * Refreshes the order tab title when the post detail closes.
 */
package com.example.gchat.internalchat.conversationdetailsv2

internal class CloseDetailPostAction(
    private val fragment: ConversationDetailsV2Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.updateTitleOrderTab()
    }
}
