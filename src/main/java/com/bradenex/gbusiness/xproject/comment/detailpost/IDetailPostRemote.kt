/*
 * Declares the remote operations of the post-detail comment screen: loading comment pages and
 * replies, sending comments and images, reactions, edits, deletion, deal marking and private inbox
 * messages. Every method returns Unit. All but getCommentList and setCountPrintComment report
 * their outcome through a callback, so those two give the caller nothing back from the call
 * itself.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.model.newcomment.ChatTimeModel
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel

interface IDetailPostRemote {
    /**
     * The paging position and direction are plain strings, so the accepted direction values are
     * set by the implementation, not by the type.
     */
    fun getCommentList(lastId: String, direction: String, lastIdMiddle: String)
    fun getListReply(comment: CommentNewModel, callback: (List<DetailPostModel>) -> Unit)
    fun addCommentPost(
        replyCommentModel: ReplyCommentModel,
        isResend: Boolean,
        callback: (ReplyCommentModel) -> Unit,
    )

    fun sendReplyComment(
        comment: CommentNewModel,
        replyCommentModel: ReplyCommentModel,
        isResend: Boolean,
        callback: (ReplyCommentModel) -> Unit,
    )

    /**
     * The comment is nullable here, unlike in sendReplyComment, so this call also accepts no
     * parent comment.
     */
    fun processReplyImage(
        comment: CommentNewModel?,
        replyCommentModel: ReplyCommentModel,
        callback: (ReplyCommentModel) -> Unit,
    )

    fun checkTime(callback: (ChatTimeModel) -> Unit)
    fun getDetailSettingLiveStream(mPostId: String, callback: () -> Unit)
    fun reactionComment(
        comment: CommentNewModel,
        type: String,
        result: (Boolean, String) -> Unit,
    )

    fun sendPrivateInbox(
        comment: CommentNewModel,
        text: String,
        callback: (Boolean, String, String) -> Unit,
    )

    fun updateEditComment(comment: CommentNewModel, callback: (CommentNewModel) -> Unit)
    fun setCountPrintComment(commentID: String?, postId: String?)

    fun deleteComment(comment: CommentNewModel, result: (Boolean, String) -> Unit)

    fun setDealComment(
        comment: CommentNewModel,
        callback: (Boolean) -> Unit,
    )
}
