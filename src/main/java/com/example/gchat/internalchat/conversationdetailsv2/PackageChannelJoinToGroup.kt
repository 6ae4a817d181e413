/*
 * Used as the joinToGroup callback in PackageChannelEventListener: given a conversation id, it
 * reloads the channel list when mUpdateConvs is set, redirects there, then calls back.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class PackageChannelJoinToGroup(
    private val detailsFragment: ConversationDetailsV2Fragment,
    private val listener: PackageChannelEventListener
) : (String) -> Unit {
    override fun invoke(conversationId: String) {
        detailsFragment.mUpdateConvs?.onReloadListChannel()
        detailsFragment.redirectToAnotherChannel(conversationId, "")
        listener.back()
    }
}
