/*
 * Callback run with a conversation id: it asks mUpdateConvs to reload the channel list, redirects
 * the fragment to that conversation, then calls the listener's back.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class MessageActionJoinToGroup(
    private val detailsFragment: ConversationDetailsV2Fragment,
    private val listener: MessageActionEventListener
) : (String) -> Unit {
    override fun invoke(conversationId: String) {
        // Safe call: when mUpdateConvs is null the reload is skipped, but the redirect and back
        // still run.
        detailsFragment.mUpdateConvs?.onReloadListChannel()
        detailsFragment.redirectToAnotherChannel(conversationId, "")
        listener.back()
    }
}
