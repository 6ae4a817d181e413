/*
 * Adds a bookmark for one text message in the current conversation, stores the returned id on the
 * message and passes it to the callback tagged PAYLOAD_BOOKMARK, or shows the repository's error
 * text.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

import gchat.ghtk.gservice.service.v2.Status

internal class AddBookmarkMessageAction(
    private val textMessage: TextMessage,
    private val viewModel: MiniChatViewModel,
    private val note: String?,
    private val callback: ((String?, TextMessage) -> Unit)?,
) {
    suspend fun run() {
        val messageID = textMessage.id
        val conversationID = viewModel.conversation.value?.data?.conversationID
        // Nothing is requested when either the message id or the conversation id is null or empty.
        if (messageID.isNullOrEmpty() || conversationID.isNullOrEmpty()) return
        viewModel.bookmarkRepo.addBookmark(messageID, null, note, conversationID).apply {
            if (status == Status.SUCCESS && data != null) {
                textMessage.bookmarkId = data?.id.toString()
                callback?.invoke("PAYLOAD_BOOKMARK", textMessage)
            } else {
                viewModel.showError(message ?: "")
            }
        }
    }
}
