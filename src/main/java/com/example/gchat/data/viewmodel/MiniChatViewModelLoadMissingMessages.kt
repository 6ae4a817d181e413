/*
 * Loads messages missing from the given list on the IO dispatcher, then puts them in front of the
 * view model's message data and reports them through both callbacks.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun MiniChatViewModel.loadMissingMessages(
    scope: CoroutineScope,
    messages: ArrayList<TextMessage>,
    callback: (list: List<TextMessage>, skip: String) -> Unit,
    msgCallback: ((key: String, message: TextMessage) -> Unit)
) {
    val missingMessageDeferred = scope.async(ioDispatcher) {
        loadMissingMessages(messages)
    }

    // If the deferred result or its data is null, the function returns without changing load-more
    // or calling either callback.
    val missingMsgResponse =
        missingMessageDeferred.await()?.data ?: return

    // Load-more in "asc" order stays on only while the fetch still returns at least one missing
    // message.
    if (missingMsgResponse.isNotEmpty()) {
        enableLoadMore(true, sortType = "asc")
    } else
        enableLoadMore(false, sortType = "asc")

    // Missing messages are older, so they go in front of the loaded ones
    this.messages.value?.data?.addAll(0, missingMsgResponse)
    callback(missingMsgResponse, "asc")
    updateMessageData(missingMsgResponse, msgCallback)
}
