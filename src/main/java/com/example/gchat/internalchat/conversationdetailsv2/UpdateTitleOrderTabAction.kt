/*
 * No-argument function object that asks the fragment to refresh its order tab title.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class UpdateTitleOrderTabAction(private val fragment: ConversationDetailsV2Fragment) : () -> Unit {
    override fun invoke() {
        fragment.updateTitleOrderTab()
    }
}
