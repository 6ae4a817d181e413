/*
 * Removes a message's bookmark through the repository. On confirmed success it clears the local
 * bookmarkId and notifies with the bookmark payload; otherwise it shows the result message as an
 * error.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

import gchat.ghtk.gservice.service.v2.Status

suspend fun unBookmarkMessage(
    messageText: TextMessage,
    viewModel: MiniChatViewModel,
    onResult: ((payLoad: String, message: TextMessage) -> Unit)?
){
    val bookmarkId = messageText.bookmarkId
    // Without a bookmark id there is nothing to remove, so it returns silently.
    if (bookmarkId.isNullOrEmpty()) return
    val result = viewModel.bookmarkRepo.removeBookmark(bookmarkId)
    if (result.status == Status.SUCCESS && result.data == true) {
        messageText.bookmarkId = null
        onResult?.invoke("PAYLOAD_BOOKMARK", messageText)
    } else {
        viewModel.showError(result.message.orEmpty())
    }
}
