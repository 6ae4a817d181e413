/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.example.gchat.internalchat.soschat

internal object EmailDetailFragmentCallback : () -> Unit {
    override fun invoke() {
    }
}
