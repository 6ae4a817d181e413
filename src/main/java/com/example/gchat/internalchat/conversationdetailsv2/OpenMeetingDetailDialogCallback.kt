/*
 * Singleton whose invoke does nothing, for use where a no-argument callback is required.
 */
package com.example.gchat.internalchat.conversationdetailsv2

object OpenMeetingDetailDialogCallback : () -> Unit {
    override fun invoke() {

    }
}
