/*
 * Shows the package channel for the received conversation ID together with the order fixed at
 * construction.
 */
package com.example.gchat.internalchat.minichat

class ShowDeliveryChannelCallback(
    private val fragment: PackageChatFragment,
    private val order: String
) : (String) -> Unit{
    override fun invoke(conversationID: String) {
        fragment.showPackageChannel(conversationID,order)
    }

}
