/*
 * Handles the result of the donate flow: when the post has an id and a log came back, it asks the
 * view model to insert the log, and PostDetailDonateLogAdapterNotifier then refreshes the list.
 */
package com.bradenex.ghtk1001.ui.postdetail

import com.example.gchat.data.model.Post
import com.example.gchat.data.model.donate.LogDonate

internal class PostDetailOpenDonateCallback(
    private val post: Post,
    private val fragment: PostDetailFragment
) : (LogDonate?) -> Unit {
    override fun invoke(logDonate: LogDonate?) {
        // This null-or-empty check is what lets the postId!! below succeed; a null log does
        // nothing.
        if (!post.postId.isNullOrEmpty() && logDonate != null) {
            fragment.viewModel.insertLogDonate(
                post.postId!!,
                logDonate,
                PostDetailDonateLogAdapterNotifier(fragment)
            )
        }
    }
}
