/*
 * Callable that redirects the details fragment to the received channel id, passing an empty string
 * and false as the other arguments.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class MessageActionChatUser(private val detailsFragment: ConversationDetailsV2Fragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        detailsFragment.redirectToAnotherChannel(p1, "", false)
    }
}
