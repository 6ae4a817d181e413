/*
 * Passes the new review selection count to the fragment without redrawing any rows.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class SelectionCountUpdater(private val fragment: PostListFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.updateCountSelectionReviewPost(p1)
    }
}
