/*
 * Handles the two buttons of a popup for deleting a comment. The left button does nothing. The
 * right button asks the view model to run the delete reaction on the given post and comment, and
 * its result callback picks what happens next.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.base.PopupNotification
import com.bradenex.utils.DialogUtils

class DeleteCommentActionListener(
    private val fragment: ChannelNewCommentFragment,
    private val positionPost: Int,
    private val positionComment: Int
) : PopupNotification.OnActionListener {
    override fun onClickLeftAction() {
        // Do nothing.
    }

    override fun onClickRightAction() {
        fragment.viewModel.reactionComment(
            positionPost,
            positionComment,
            ChannelNewCommentFragment.DELETE
        ) { isSuccess, errorMess ->
            if (isSuccess) {
                // The row is redrawn only on success; on failure the post is left as it was and
                // the returned message is shown in an error alert.
                fragment.showCustomToast("Đã xoá bình luận thành công!")
                fragment.postAdapter.notifyItemChanged(
                    positionPost, "PAYLOAD_DELETE_COMMENT"
                )
            } else {
                DialogUtils.showErrorAlert(fragment.context, errorMess)
            }
        }
    }
}
