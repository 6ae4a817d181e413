/*
 * Chooses how a reply is sent. If its first image is a local file, the images are uploaded first
 * and the upload callback sends the reply. Otherwise the reply goes straight to sendReplyComment.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel

import gchat.ghtk.gservice.utils.FileUploadUtils

internal class ChannelNewCommentViewModelProcessReplyImage(
    private val replyCommentModel: ReplyCommentModel,
    private val model: ChannelNewCommentViewModel,
    private val comment: CommentNewModel,
    private val callback: (ReplyCommentModel) -> Unit
) {
    fun run() {
        // a local (non-http) image has to be uploaded before the reply is sent
        if (replyCommentModel.images.getOrNull(0)?.url?.startsWith("http") == false) {
            // With no images or a null url the check yields null rather than false, so the reply
            // is sent directly. Every image url is uploaded, though only the first is checked.
            FileUploadUtils.uploadFiles(
                replyCommentModel.images.map { it.url }, model.context,
                ChannelNewCommentViewModelProcessReplyImageCallback(
                    model,
                    comment,
                    replyCommentModel,
                    callback
                )
            )
        } else {
            model.sendReplyComment(comment, replyCommentModel, callback)
        }
    }
}
