/*
 * Clears the reply-action highlight on every other post, then records the tapped comment as the
 * adapter's clicked comment and redraws the tapped post with the reply payload.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

class AddListReplyCallback(
    private val fragment: ChannelNewCommentFragment,
    private val positionComment: Int,
    private val positionPost: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.listPost.forEachIndexed { index, item ->
            if (index != positionPost) {
                val previousPosition =
                    item.comment?.firstOrNull { it.showAction }
                previousPosition?.showAction = false
                fragment.postAdapter.notifyItemChanged(
                    index, "PAYLOAD_ACTION_REPLY"
                )
            }
        }
        fragment.postAdapter.positionClickComment = positionComment
        fragment.postAdapter.notifyItemChanged(
            positionPost, "PAYLOAD_ACTION_REPLY"
        )
    }
}
