/*
 * Handles the outcome of uploading a reply's images. It swaps in the uploaded url and sends the
 * reply, or marks the reply failed.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.utils.ICallbackUploadFiles

internal class ChannelNewCommentViewModelProcessReplyImageCallback(
    private val model: ChannelNewCommentViewModel,
    private val comment: CommentNewModel,
    private val replyCommentModel: ReplyCommentModel,
    private val callback: (ReplyCommentModel) -> Unit
) : ICallbackUploadFiles {
    override fun onFinished(result: MutableList<FileUploadDTO>) {
        // Only the first uploaded url is kept, so the reply ends with exactly one image. An empty
        // result gives that image a null url.
        replyCommentModel.images.clear()
        replyCommentModel.images.add(ImageItemModel().apply {
            url = result.getOrNull(0)?.url
        })
        model.sendReplyComment(comment, replyCommentModel, callback)
    }

    override fun onError(msg: String) {
        // On upload failure the reply is not sent. It goes back to callback carrying sendingStatus
        // -1.
        replyCommentModel.sendingStatus = -1
        callback(replyCommentModel)
    }
}
