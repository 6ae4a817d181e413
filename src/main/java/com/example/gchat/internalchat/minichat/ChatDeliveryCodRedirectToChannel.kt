/*
 * Forwards a channel id to the fragment so it redirects to that channel.
 */
package com.example.gchat.internalchat.minichat

internal class ChatDeliveryCodRedirectToChannel(private val fragment: MiniChatFragment) : Function1<String, Unit> {
    override fun invoke(channelId: String) {
        fragment.redirectToAnotherChannel(channelId)
    }
}
