/*
 * Redirects the fragment to another channel using only the received string.
 */
package com.example.gchat.internalchat.minichat

class RedirectToChannelCallback(
    private val fragment: PackageChatFragment
) : (String) -> Unit{
    override fun invoke(orderCode: String) {
        fragment.redirectToAnotherChannel(orderCode)
    }
}
