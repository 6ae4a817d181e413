/*
 * Builds a one-item list describing the comment and sends it to the fragment's print routine,
 * together with the stored flag for whether the last Bluetooth use succeeded.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import gchat.ghtk.gservice.pref.SharedPrefGChat

class PrintActionHandler(private var fragment: DetailPostFragment,
                         private var model: DetailPostModel
): () -> Unit {
    override fun invoke() {
        val listComment = ArrayList<CommentDTO>()
        val commentDTO = CommentDTO()
        commentDTO.id = model.comment?.mId
        // With no text but at least one attachment, the first attachment's type picks the
        // placeholder: sticker, video, or anything else treated as a photo. Otherwise the raw text
        // is used, which may be null.
        if (model.comment?.text.isNullOrEmpty() && !model.comment?.images.isNullOrEmpty()) {
            if (model.comment?.images?.get(0)?.type == "sticker")
                commentDTO.text = "Đã gửi 1 sticker"
            else if (model.comment?.images?.get(0)?.type == "video")
                commentDTO.text = "Đã gửi 1 video"
            else
                commentDTO.text = "Đã gửi 1 ảnh"
        }
        else {
            commentDTO.text = model.comment?.text
        }
        commentDTO.sentTime = model.comment?.time
        listComment.add(commentDTO)
        fragment.printComment(listComment, SharedPrefGChat.getIsLastSuccessBluetooth())
    }
}
