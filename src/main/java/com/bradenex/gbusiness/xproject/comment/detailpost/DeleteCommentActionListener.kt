/*
 * Handles the confirm popup for deleting one comment. The right action picks the view-model route
 * from the comment's sending status. Both routes get the same DeleteCommentCallback, so the list
 * is updated the same way whichever route runs.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.base.PopupNotification
import com.bradenex.gbusiness.xproject.comment.newcomment.ChannelNewCommentFragment
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel

class DeleteCommentActionListener(private val model: DetailPostModel, private val fragment: DetailPostFragment, private val position: Int) : PopupNotification.OnActionListener {
    override fun onClickRightAction() {
        val callback = DeleteCommentCallback(fragment, model, position)
        if (model.comment!!.sendingStatus == -2) {
            fragment.viewModel.deleteComment(model.comment!!, callback)
        } else {
            fragment.viewModel.reactionComment(
                model.comment!!,
                ChannelNewCommentFragment.DELETE,
                callback
            )
        }
    }

    /**
     * The left action takes no step, so nothing is deleted.
     */
    override fun onClickLeftAction() {
    }
}
