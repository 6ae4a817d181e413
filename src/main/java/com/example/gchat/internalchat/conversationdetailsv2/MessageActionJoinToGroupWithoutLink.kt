/*
 * Same three steps as MessageActionJoinToGroup: reload the channel list when mUpdateConvs is set,
 * redirect to the given conversation, then call the listener's back.
 */
package com.example.gchat.internalchat.conversationdetailsv2

class MessageActionJoinToGroupWithoutLink(
    private val detailsFragment: ConversationDetailsV2Fragment,
    private val listener: MessageActionEventListener
) : (String) -> Unit {
    override fun invoke(conversationId: String) {
        detailsFragment.mUpdateConvs?.onReloadListChannel()
        detailsFragment.redirectToAnotherChannel(conversationId, "")
        listener.back()
    }
}
