/*
 * Records a user action log for selecting an album on the chat details screen, attaching the
 * clicked view.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.view.View
import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

internal object AlbumSelectLogAction : (View) -> Unit {
    override fun invoke(v: View) {
        // The four fixed strings are the screen key, action key and their display labels.
        LogUserUtils.setLog(
            ActionLogModel(
                "chat_details",
                "select_album",
                "Màn chats details",
                "Chọn album"
            ), v
        )
    }
}
