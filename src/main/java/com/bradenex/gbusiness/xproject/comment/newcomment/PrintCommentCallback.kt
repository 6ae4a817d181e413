/*
 * Builds a one-entry list holding a comment's id, display text and time. It passes that list to
 * the fragment's print routine with the stored last-Bluetooth-success flag.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel

import gchat.ghtk.gservice.pref.SharedPrefGChat

class PrintCommentCallback(
    private val fragment: ChannelNewCommentFragment,
    private val model: CommentNewModel
) :
    Function0<Unit> {
    override fun invoke() {
        val text = arrayListOf<CommentDTO>()
        text.add(CommentDTO().apply {
            id = model.mId
            // Non-empty text is used as it is, even when images exist. Only an empty comment with
            // images gets a placeholder, chosen by the first image's type. For example, empty text
            // with a first image of type video prints the video placeholder.
            this.text = if (model.text.isNullOrEmpty() && model.images.isNotEmpty()) {
                val images = model.images
                if (images[0].type == "sticker")
                    "Đã gửi 1 sticker"
                else if (images[0].type == "video")
                    "Đã gửi 1 video"
                else "Đã gửi 1 ảnh"
            } else model.text

            sentTime = model.time
        })
        fragment.printComment(text, SharedPrefGChat.getIsLastSuccessBluetooth())
    }
}
