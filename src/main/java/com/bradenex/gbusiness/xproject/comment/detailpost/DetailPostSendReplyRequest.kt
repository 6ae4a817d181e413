/*
 * Posts a reply to a comment and records the outcome on the reply model before handing it to the
 * callback. On success, the returned id goes into msId or mId depending on the optimize-chat
 * preference. The parent comment's last-reply preview is updated and sendingStatus becomes 1. On
 * failure, sendingStatus becomes -1 and the response message is kept.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import androidx.lifecycle.viewModelScope
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

private fun DetailPostViewModel.sendReplyCommentRequest(
    comment: CommentNewModel,
    replyCommentModel: ReplyCommentModel,
    isResend: Boolean = false,
    callback: ((ReplyCommentModel) -> Unit?),
) = viewModelScope.launch {
    val socialNewRequest = SocialNewRequest(
        uid = comment.uid,
        pid = mPageChannelDTO?.pid ?: "",
        commentId = comment.mId,
        image = replyCommentModel.images.getOrNull(0)?.url ?: "",
        text = replyCommentModel.text
    )
    // Only a resend with a non-empty msId reuses that id in the request.
    if (isResend) {
        if (replyCommentModel.msId.isNotEmpty()) {
            socialNewRequest.msId = replyCommentModel.msId
        }
    }
    val response = repository.replyCommentNew(socialNewRequest)
    if (response.status == Status.SUCCESS) {
        if (SharedPrefGChat.getValueOptimizeChat()) {
            replyCommentModel.msId = response.data!!
        } else {
            replyCommentModel.mId = response.data!!
        }
        // Text takes priority for the preview. With no text, the first image's type picks one of
        // three fixed messages. With neither, the preview is left unchanged.
        if (replyCommentModel.text.isNotEmpty()) {
            comment.lastCommentReply = replyCommentModel.text
        } else if (replyCommentModel.images.isNotEmpty()) {
            val type = replyCommentModel.images[0].type
            comment.lastCommentReply = when (type) {
                "sticker" -> "\u0110\u00E3 g\u1EEDi 1 sticker"
                "video" -> "\u0110\u00E3 g\u1EEDi 1 video"
                else -> "\u0110\u00E3 g\u1EEDi 1 \u1EA3nh"
            }
        }
        replyCommentModel.sendingStatus = 1
    } else {
        replyCommentModel.sendingStatus = -1
        replyCommentModel.sendingResultMessage = (response.message).toString()
    }
    callback(replyCommentModel)
}
