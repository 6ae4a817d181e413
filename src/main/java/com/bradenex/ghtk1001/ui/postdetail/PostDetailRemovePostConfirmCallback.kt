/*
 * Handles the removal outcome: only when it is true does it report the post id and then leave the
 * screen.
 */
package com.bradenex.ghtk1001.ui.postdetail

internal class PostDetailRemovePostConfirmCallback(
    private val fragment: PostDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // The id is read from the view model's current post, so it is null when no post is
            // loaded.
            fragment.onRemovePost?.invoke(fragment.viewModel.post?.postId)
            fragment.back()
        }
    }
}
