/*
 * Callback that forwards the received error string to the fragment's redirectToAnotherChannel.
 */
package com.example.gchat.internalchat.minichat

internal class SessionDeliveryRedirectAction(
    private val fragment: PackageChatFragment
) : (String) -> Unit {
    override fun invoke(err: String) {
        fragment.redirectToAnotherChannel(err)
    }
}
