/*
 * Callback that passes the received string to the fragment's redirectToAnotherChannel.
 */
package com.example.gchat.internalchat.minichat

internal class SendIssueRedirectFallbackAction(
    private val fragment: PackageChatFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.redirectToAnotherChannel(it)
    }
}
