/*
 * Message actions: building the bottom action list, bookmarking and unbookmarking, paging
 * reactions and removing messages. Most callbacks are nullable, so callers may leave them out, and
 * removeMessages reports back a list of Ints.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.data.model.ReactionUser
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface IActionMessage {
    fun getMessageActionList(textMessage: TextMessage?, isMoshopListener: Boolean): List<BottomAction>

    fun addBookmarkMessage(
        textMessage: TextMessage,
        note: String?,
        callback: ((String?, TextMessage) -> Unit)?
    )

    /**
     * Pages reactions using a before cursor and a limit; onResult defaults to null.
     */
    fun loadMoreReactionList(
        pid: String,
        type: String,
        limit: Int,
        before: String,
        onResult: ((List<ReactionUser>) -> Unit)? = null
    )

    fun unBookmarkMessage(textMessage: TextMessage, callback: ((String?, TextMessage) -> Unit)?)

    fun removeMessages(
        textMessageList: List<TextMessage>,
        onResult: ((List<Int>) -> Unit)?
    )
}
