/*
 * Completion callback for hiding a comment. On failure it shows the server message; on success it
 * flips the local hide flag and shows a toast.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel

class ReactionHideCallback(
    private var fragment: DetailPostFragment,
    private var model: DetailPostModel
) : (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, message: String) {
        if (!isSuccess) {
            fragment.showErrorMessage("Oops!!!", message, null)
        } else {
            model.comment!!.hide = !model.comment!!.hide
            // The toast is chosen after the flip, so true reports hidden and false reports
            // unhidden.
            fragment.showBottomToastView(if (model.comment!!.hide) "Đã ẩn bình luận thành công!" else "Đã bỏ ẩn bình luận thành công!")
        }
    }
}
