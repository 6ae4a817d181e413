/*
 * Forwards a no-argument call to the optional done action and skips it when that action is null.
 */
package com.example.gchat.internalchat.soschat

internal class SendPostsDoneCallback(
    private val onDone: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onDone?.invoke()
    }
}
