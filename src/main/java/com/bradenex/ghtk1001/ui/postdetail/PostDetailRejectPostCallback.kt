/*
 * Runs after a post is rejected: it leaves the fragment, then reports the stored postId to
 * onRemovePost.
 */
package com.bradenex.ghtk1001.ui.postdetail

internal class PostDetailRejectPostCallback(
    private val fragment: PostDetailFragment,
    private val postId: String
) : (String) -> Unit {
    /**
     * The String argument is ignored; the stored postId is reported.
     */
    override fun invoke(it: String) {
        fragment.back()
        fragment.onRemovePost?.invoke(postId)
    }
}
