/*
 * A zero-argument callback that does nothing, for places needing an action.
 */
package com.example.gchat.internalchat.minichat

internal object NoopAction : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
