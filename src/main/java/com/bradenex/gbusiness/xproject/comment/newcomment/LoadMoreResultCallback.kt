/*
 * Copies the load-more result into the adapter's full flag, then redraws the row at the given
 * position with the comment payload.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

class LoadMoreResultCallback(
    private val fragment: ChannelNewCommentFragment,
    private val position: Int
) : Function1<Boolean, Unit> {
    override fun invoke(variant: Boolean) {
        fragment.postAdapter.full = variant
        fragment.postAdapter.notifyItemChanged(position, "PAYLOAD_COMMENT")
    }
}
