/*
 * Invokes the fragment's onUploadSuccess with post when it is set, then calls back() on the same
 * fragment.
 */
package com.bradenex.ghtk1001.ui.createpost

import com.example.gchat.data.model.Post

internal class CreatePostUploadSuccess5(
    private val fragment: CreatePostFragment,
    private val post: Post,
) : () -> Unit {
    override fun invoke() {
        fragment.onUploadSuccess?.invoke(post)
        fragment.back()
    }
}
