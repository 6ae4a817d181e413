/*
 * Routes the popup's button clicks for one post back to the fragment that displays it.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.base.PopupNotification
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel

class ResendMessageListener(
    private val fragment: DetailPostFragment,
    private val model: DetailPostModel,
    private val position: Int
) : PopupNotification.OnActionListener {
    /**
     * The right action does nothing; only the left action asks the fragment to resend.
     */
    override fun onClickRightAction() {
    }

    override fun onClickLeftAction() {
        fragment.resendMessage(model, position)
    }
}
