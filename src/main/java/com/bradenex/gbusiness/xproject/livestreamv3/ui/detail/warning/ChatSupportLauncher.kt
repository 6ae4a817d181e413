/*
 * Opens the support chat for a channel by sending a local "CHAT_ADMIN_SUPPORT" broadcast with the
 * id as "conversationID", without building an issue request.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ChatSupportLauncher(private val dialog: PendingPrinterDialog) : (String) -> Unit {
    override fun invoke(channelId: String) {
        Intent().apply {
            action = "CHAT_ADMIN_SUPPORT"
            putExtra("conversationID", channelId)
            LocalBroadcastManager.getInstance(dialog.requireContext()).sendBroadcast(this)
        }
    }
}
