/*
 * Looks up a message by id and replaces its poll list with just the given poll, returning the
 * message's index or -1 when none matches.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.Poll

internal fun MiniChatViewModel.updatePollResult(poll: Poll,msgId: String): Int {
    val indexMessage =
        messages.value?.data?.indexOfFirst {
            it.id == msgId
        } ?: -1
    if (indexMessage > -1) {
        messages.value?.data?.get(indexMessage)?.let {
            // A null or empty list gets a new ArrayList, and a non-empty one is cleared in place,
            // so afterwards it holds only this poll.
            if (it.pollList == null || it.pollList?.isEmpty() == true) it.pollList =
                ArrayList()
            else it.pollList?.clear()
            it.pollList?.add(poll)
        }
    }
    return indexMessage
}
