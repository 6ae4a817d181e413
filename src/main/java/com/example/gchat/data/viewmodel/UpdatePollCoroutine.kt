/*
 * Runs the poll update on the IO dispatcher and then reports the message index, but only when a
 * matching message exists.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.Poll

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MiniChatViewModel.updatePollCoroutine(poll: Poll,msgId: String, onResult: (Int) -> Unit) {
    val indexPoll = withContext(Dispatchers.IO) { updatePollResult(poll,msgId)}
    // A value of -1 means no message matched, so onResult is skipped.
    if (indexPoll > -1) {
        onResult(indexPoll)
    }
}
