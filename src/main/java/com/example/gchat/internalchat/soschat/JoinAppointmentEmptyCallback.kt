/*
 * A shared no-argument callback that performs no action when invoked.
 */
package com.example.gchat.internalchat.soschat

internal object JoinAppointmentEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
