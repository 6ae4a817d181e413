/*
 * Callable that passes the received channel id to redirectToAnotherChannel with null as the second
 * argument.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class MessageActionContactAll(private val detailsFragment: ConversationDetailsV2Fragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        detailsFragment.redirectToAnotherChannel(p1, null)
    }
}
