/*
 * A do-nothing callback, used as the close button's action in WalletRechargeHandler's dialog.
 */
package com.example.gchat.internalchat.minichat

object EmptyDialogAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
