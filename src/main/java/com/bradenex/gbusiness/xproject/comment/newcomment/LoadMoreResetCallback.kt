/*
 * Forces the adapter's full flag to false and redraws the row at the given position with the
 * comment payload.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

class LoadMoreResetCallback(
    private val fragment: ChannelNewCommentFragment,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.postAdapter.full = false
        fragment.postAdapter.notifyItemChanged(position, "PAYLOAD_COMMENT")
    }
}
