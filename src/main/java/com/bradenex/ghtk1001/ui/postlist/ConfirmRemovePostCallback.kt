/*
 * Removes the given post from the fragment by its id, passing an empty string when the post has no
 * id.
 */
package com.bradenex.ghtk1001.ui.postlist

import com.example.gchat.data.model.Post

internal class ConfirmRemovePostCallback(
    private val fragment: PostListFragment, private val post: Post
) : () -> Unit {
    override fun invoke() {
        fragment.removePostFromId(post.postId ?: "")
    }
}
