/*
 * Removes the post with the stored id from the fragment when invoked.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class RemovePostAction(private val fragment: PostListFragment,
  private val postId: String) : () -> Unit {
    override fun invoke() {
        fragment.removePostFromId(postId)
    }
}
