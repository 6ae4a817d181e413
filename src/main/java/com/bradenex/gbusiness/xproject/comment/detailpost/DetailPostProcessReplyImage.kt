/*
 * Sends a reply, or a new post comment, after first uploading its image when that image is a local
 * file. When an upload is needed, its finish callback replaces the image list with the uploaded
 * url. It then routes to addCommentPost when there is no parent comment, or to sendReplyComment
 * otherwise. Without an upload, the same routing runs directly. An upload error sets sendingStatus
 * to -1 and reports the reply through the callback, so nothing is sent.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import androidx.lifecycle.viewModelScope
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles
import kotlinx.coroutines.launch

fun DetailPostViewModel.processReplyImageUpload(
    replyCommentModel: ReplyCommentModel,
    comment: CommentNewModel?,
    callback: ((ReplyCommentModel) -> Unit?),
) = viewModelScope.launch {
    // A first image without an http url is a local file that has to be uploaded first
    val isUploadNeeded = replyCommentModel.images.getOrNull(0)?.url != null &&
        !replyCommentModel.images.getOrNull(0)?.url?.startsWith("http")!!
    if (isUploadNeeded) {
        FileUploadUtils.uploadFiles(
            replyCommentModel.images.map { it.url },
            context,
            object : ICallbackUploadFiles {
                override fun onFinished(result: MutableList<FileUploadDTO>) {
                    // Clearing first keeps only the first uploaded url, even if several files were
                    // uploaded; an empty result leaves a null url.
                    replyCommentModel.images.clear()
                    replyCommentModel.images.add(
                        ImageItemModel().apply {
                            url = result.getOrNull(0)?.url
                        }
                    )
                    if (comment == null) {
                        addCommentPost(replyCommentModel, false, callback)
                    } else {
                        sendReplyComment(comment, replyCommentModel, false, callback)
                    }
                }

                override fun onError(msg: String) {
                    replyCommentModel.sendingStatus = -1
                    callback(replyCommentModel)
                }
            }
        )
    } else {
        if (comment == null) {
            addCommentPost(replyCommentModel, false, callback)
        } else {
            sendReplyComment(comment, replyCommentModel, false, callback)
        }
    }
}
