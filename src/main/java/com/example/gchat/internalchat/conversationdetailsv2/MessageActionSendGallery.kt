/*
 * Callable that forwards a key and a list of strings unchanged to the fragment's
 * startSendGalleryWorker.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class MessageActionSendGallery(private val detailsFragment: ConversationDetailsV2Fragment) : (String, List<String>) -> Unit {
    override fun invoke(key: String, data: List<String>) {
        detailsFragment.startSendGalleryWorker(key, data)
    }
}
