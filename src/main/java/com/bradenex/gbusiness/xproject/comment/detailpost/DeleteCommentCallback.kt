/*
 * Applies a finished delete to the list. On failure it shows the message and changes nothing. On
 * success it lowers the header counts in row 0, then removes rows. For a reply, it removes that
 * single row and also drops the reply from its parent's reply list. For a top-level comment, it
 * removes the comment row together with all its reply rows.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.gbusiness.xproject.model.newcomment.LevelType

class DeleteCommentCallback(private val fragment: DetailPostFragment, private val model: DetailPostModel, private val position: Int) :
    (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, message: String) {
        if (!isSuccess) {
            fragment.showErrorMessage("Oops!", message, null)
            return
        }
        fragment.dataList[0].post?.let {
            // Replies are deleted with their parent, so a post with 10 comments loses 3 when the
            // deleted comment has 2 replies, leaving 7.
            it.totalComment = (fragment.dataList[0].post?.totalComment ?: 0) - 1 - model.comment!!.reply.size
        }
        if (model.comment?.hasDeal == true) {
            fragment.dataList[0].post?.let {
                it.totalDeal = (fragment.dataList[0].post?.totalDeal ?: 0) - 1
            }
        }
        fragment.mAdapter?.notifyItemChanged(0, "PAYLOAD_CHANGE_DEAL_AND_COMMENT_COUNT")
        fragment.showBottomToastView("Đã xoá bình luận thành công!")
        if (model.levelItem == LevelType.TWO) {
            val modelParent =
                fragment.dataList.find { model.comment!!.parentCommentId == it.comment?.mId }
            modelParent?.comment?.reply?.withIndex()?.find { it.value.mId == model.comment!!.mId }
                ?.let {
                    modelParent.comment?.let { c -> c.reply = c.reply.filterIndexed { i, _ -> i != it.index } }
                }
            fragment.dataList.removeAt(position)
            fragment.mAdapter?.notifyItemRemoved(position)
            return
        }
        // Remove the comment row together with the rows of its replies
        for (i in 0..model.comment!!.reply.size) {
            fragment.dataList.removeAt(position)
            fragment.mAdapter?.notifyItemRemoved(position)
        }
    }
}
