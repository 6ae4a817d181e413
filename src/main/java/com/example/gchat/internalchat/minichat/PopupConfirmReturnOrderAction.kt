/*
 * Confirm callback for a return-order popup that sends packages delayed by the shop to
 * handlerOrderDelay with code 2 and all other packages to handlePackage.
 */
package com.example.gchat.internalchat.minichat

import com.bradenex.orderprocess.`object`.Package

internal class PopupConfirmReturnOrderAction(
    private val aPackage: Package,
    private val fragment: PackageChatFragment
) : () -> Unit {
    override fun invoke() {
        if (aPackage.isDelayByShop) {
            fragment.viewModel.handlerOrderDelay(aPackage, 2)
        } else
            fragment.viewModel.handlePackage(aPackage)
    }
}
