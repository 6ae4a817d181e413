/*
 * Resubmits the view model's posts to the adapter and resets the review selection count to zero.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class ApprovePostRefresh(private val fragment: PostListFragment) : () -> Unit {
    override fun invoke() {
        fragment.adapter.submitNewList(fragment.viewModel.postList)
        fragment.updateCountSelectionReviewPost(0)
    }
}
