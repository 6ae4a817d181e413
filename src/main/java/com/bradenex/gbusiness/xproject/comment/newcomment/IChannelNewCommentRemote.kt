/*
 * Declares the remote operations for channel comments: a chat-time check, post loading by
 * direction, and deal, reaction and reply calls on a comment addressed by post index and comment
 * index.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.model.newcomment.ChatTimeModel

interface IChannelNewCommentRemote {
    fun checkTime(result: (ChatTimeModel) -> Unit): Unit
    /**
     * This returns nothing and takes no callback, so the loaded posts have to be delivered some
     * other way.
     */
    fun getListPost(
        uId: String,
        pId: String,
        direction: String,
        lastIdJumpQuote: String,
        postIdLive: String
    ): Unit

    fun dealComment(positionPost: Int, positionComment: Int, result: (Boolean) -> Unit): Unit
    fun reactionComment(
        positionPost: Int,
        positionComment: Int,
        type: String,
        result: (Boolean, String) -> Unit
    ): Unit

    fun getListReply(positionPost: Int, positionComment: Int, result: () -> Unit): Unit
}
