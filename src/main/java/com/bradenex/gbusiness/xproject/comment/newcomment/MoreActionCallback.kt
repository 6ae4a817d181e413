/*
 * On success, records the given comment as the adapter's clicked comment and redraws its post with
 * the action payload. On failure, it shows the returned message in an error alert instead.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.utils.DialogUtils

class MoreActionCallback(
    private val fragment: ChannelNewCommentFragment,
    private val positionComment: Int,
    private val positionPost: Int
) : Function2<Boolean, String, Unit> {
    override fun invoke(variant: Boolean, message: String) {
        if (variant) {
            // Set before the notify call, so the position is already in place when the row is
            // redrawn.
            fragment.postAdapter.positionClickComment = positionComment
            fragment.postAdapter.notifyItemChanged(positionPost, "PAYLOAD_ACTION")
        } else {
            DialogUtils.showErrorAlert(fragment.context, message)
        }
    }
}
