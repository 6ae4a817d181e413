/*
 * Reports the outcome of hiding or unhiding a comment. On success it shows a toast chosen by the
 * comment's hide flag, records the comment as clicked in the adapter, and redraws its post row. On
 * failure it shows the message in an error alert.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.utils.DialogUtils

import kotlin.jvm.internal.Ref

/**
 * A shared reference cell, so the toast reads the comment it holds when invoke runs, not when this
 * object was built.
 */
class MoreActionResultCallback(
    private val comment: Ref.ObjectRef<CommentNewModel>,
    private val fragment: ChannelNewCommentFragment,
    private val positionComment: Int,
    private val positionPost: Int
) : Function2<Boolean, String, Unit> {
    override fun invoke(variant: Boolean, message: String) {
        if (variant) {
            if (variant) {
                // A hide flag of true gives the hidden message; false or null gives the unhidden
                // message.
                if (comment.element?.hide == true) {
                    fragment.showCustomToast("Đã ẩn bình luận thành công!")
                } else {
                    fragment.showCustomToast("Đã bỏ ẩn bình luận thành công!")
                }
            } else {
                fragment.showCustomToast("Đã bỏ ẩn bình luận thành công!")
            }
            fragment.postAdapter.positionClickComment = positionComment
            fragment.postAdapter.notifyItemChanged(positionPost, "PAYLOAD_ACTION")
        } else {
            DialogUtils.showErrorAlert(fragment.context, message)
        }
    }
}
