/*
 * Opens the share-location panel by asking the fragment to show its SHARE_LOCATION bottom
 * fragment.
 */
package com.example.gchat.internalchat.conversationdetailsv2

internal class ShowBottomFragmentShareLocation(private val conversation: ConversationDetailsV2Fragment): () -> Unit {
    override fun invoke() {
        conversation.showBottomFragment(BottomFragmentEnum.SHARE_LOCATION)
    }
}
