/*
 * Redirects the fragment to the channel with the received conversation ID, passing null and the
 * stored order.
 */
package com.example.gchat.internalchat.minichat

class RedirectDeliveryChannelCallback(
    private val fragment: com.example.gchat.internalchat.minichat.PackageChatFragment,
    private val order: String
) : (String) -> Unit{
    override fun invoke(conversationID: String) {
        fragment.redirectToAnotherChannel(conversationID,null,order)
    }

}
