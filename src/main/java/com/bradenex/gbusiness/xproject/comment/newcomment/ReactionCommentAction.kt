/*
 * Sends a reaction on one comment to the repository and, on success, applies it to the local
 * model. Hide and like update a flag and an action-menu entry, while delete removes the comment
 * from its post. The callback gets the success flag and the server message.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel

internal suspend fun ChannelNewCommentViewModel.reactionCommentAction(
    comment: CommentNewModel?,
    type: String,
    mType: String,
    positionPost: Int,
    positionComment: Int,
    result: (Boolean, String) -> Unit
) {
    // A null comment skips the request, so resource stays null and the callback reports false with
    // an empty message.
    val resource = if (comment == null) {
        null
    } else {
        repository.reactionNewComment(
            mPageChannelDTO.channel,
            mPageChannelDTO.pid,
            comment.mId,
            mType
        )
    }

    hideLoading()

    if (resource?.data != null) {
        if (type == ChannelNewCommentFragment.HIDE) {
            comment?.hide = mType == "hide"
            comment?.listActionMore?.get(2)?.selected = mType == "hide"
        } else if (type == ChannelNewCommentFragment.LIKE) {
            comment?.like = mType == "like"
            comment?.listActionMore?.get(0)?.selected = mType == "like"
        } else if (type == ChannelNewCommentFragment.DELETE) {
            // If the deleted comment had a deal, the post's totalDeal drops by one before the
            // comment is removed by index.
            if ((listPost[positionPost] as PostCommentNewModel).comment?.get(positionComment)?.hasDeal == true) {
                (listPost[positionPost] as PostCommentNewModel).totalDeal -= 1
            }
            (listPost[positionPost] as PostCommentNewModel).comment?.removeAt(positionComment)
        }

        hideLoading()
        result(true, resource.message ?: "")
    } else {
        result(false, resource?.message ?: "")
    }
}
