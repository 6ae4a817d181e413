/*
 * Callback that shows the package channel named by the received string.
 */
package com.example.gchat.internalchat.minichat

internal class SessionDeliveryShowAction(
    private val fragment: PackageChatFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showPackageChannel(it)
    }
}
