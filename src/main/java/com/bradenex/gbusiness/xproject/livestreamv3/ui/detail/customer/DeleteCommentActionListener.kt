/*
 * Handles the two buttons of a delete-comment popup for one customer entry; the right button
 * passes the comment's id, or the customer's channel, with the list positions to the fragment's
 * view model.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.base.PopupNotification
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel

class DeleteCommentActionListener(
    private val customerModel: CustomerLiveStreamModel,
    private val fragment: CustomerLiveStreamFragment,
    private val commentModel: CommentCustomerModel,
    private val positionCustomer: Int,
    private val positionComment: Int
) : PopupNotification.OnActionListener {

    override fun onClickRightAction() {
        // Deleting the last comment removes the whole channel instead
        if (customerModel.commentCustomer.size > 1) {
            // With more than one comment, for example two, only the comment at positionComment
            // within the customer at positionCustomer is removed.
            fragment.viewModel.deleteComment(
                commentModel.id,
                positionCustomer,
                positionComment
            )
        } else {
            fragment.viewModel.deleteChannels(
                customerModel.channel,
                positionCustomer
            )
        }
    }

    /**
     * The left button does nothing here, so the comment and channel stay as they are.
     */
    override fun onClickLeftAction() {
    }
}
