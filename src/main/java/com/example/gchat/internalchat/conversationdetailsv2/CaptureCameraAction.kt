/*
 * Camera-button action for the conversation details screen: it logs the tap, then opens the
 * fragment's photo picker only when the view model allows it.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

internal class CaptureCameraAction(private val conversation: ConversationDetailsV2Fragment): () -> Unit {
    override fun invoke() {
        // The tap is logged before the check, so it is recorded even when no picker opens.
        LogUserUtils.setLog(ActionLogModel("chat_details", "camera_enter", "Màn chats details", "Click chụp ảnh"), conversation.view)
        // The photo picker opens only when lockOpenCamera is true.
        if (conversation.viewModel.lockOpenCamera) {
            conversation.pickPhoto()
        }
    }
}
