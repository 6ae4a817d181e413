/*
 * Shows the package channel for the received string using the fragment.
 */
package com.example.gchat.internalchat.minichat

class ShowPackageChannelCallback(
    private val fragment: PackageChatFragment
) : (String) -> Unit{
    override fun invoke(orderCode: String) {
        fragment.showPackageChannel(orderCode)
    }

}
