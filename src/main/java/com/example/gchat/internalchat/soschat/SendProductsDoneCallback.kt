/*
 * Forwards a no-argument call to the optional done action and does nothing when that action is
 * null.
 */
package com.example.gchat.internalchat.soschat

internal class SendProductsDoneCallback(
    private val onDone: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onDone?.invoke()
    }
}
