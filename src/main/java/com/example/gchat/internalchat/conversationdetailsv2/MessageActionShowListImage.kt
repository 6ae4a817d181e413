/*
 * Callable that hands a received list of strings to the fragment's showListImage.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class MessageActionShowListImage(private val detailsFragment: ConversationDetailsV2Fragment) : (List<String>) -> Unit {
    override fun invoke(data: List<String>) {
        detailsFragment.showListImage(data)
    }
}
