/*
 * Saves a donation log for a post through the view model and lets LogDonateItemUpdater redraw that
 * post's row.
 */
package com.bradenex.ghtk1001.ui.postlist

import com.example.gchat.data.model.Post
import com.example.gchat.data.model.donate.LogDonate

internal class DonateLogSaver(private val post: Post,
  private val fragment: PostListFragment) : (LogDonate?) -> Unit {
    override fun invoke(donate: LogDonate?) {
        // A null or empty post id or a null donation skips the save, which keeps the non-null
        // assertion below valid.
        if (!post.postId.isNullOrEmpty()) {
            donate?.let { donate ->
                fragment.viewModel.insertLogDonate(
                  post.postId!!, donate,
                  LogDonateItemUpdater(fragment)
                )
            }
        }
    }
}
