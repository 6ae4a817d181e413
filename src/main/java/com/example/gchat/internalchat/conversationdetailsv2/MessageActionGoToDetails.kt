/*
 * Callable that always redirects to the id fixed at construction; the string it receives is
 * ignored.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class MessageActionGoToDetails(private val detailsFragment: ConversationDetailsV2Fragment, private val id: String) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        detailsFragment.redirectToAnotherChannel(id, "")
    }
}
