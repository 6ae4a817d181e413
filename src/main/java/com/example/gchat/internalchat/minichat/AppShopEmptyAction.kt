/*
 * A do-nothing action object for places that require a no-argument callback.
 */
package com.example.gchat.internalchat.minichat

object AppShopEmptyAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
