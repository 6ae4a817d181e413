/*
 * Forwards a channel id to the fragment so it shows that package channel.
 */
package com.example.gchat.internalchat.minichat

internal class ChatDeliveryCodShowPackageChannel(private val fragment: MiniChatFragment) : Function1<String, Unit> {
    override fun invoke(channelId: String) {
        fragment.showPackageChannel(channelId)
    }
}
