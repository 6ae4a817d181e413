/*
 * Updates the review selection count, then asks every visible row to rebind its selection state.
 */
package com.bradenex.ghtk1001.ui.postlist

import androidx.recyclerview.widget.LinearLayoutManager

internal class ReviewSelectionCallback(private val fragment: PostListFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.updateCountSelectionReviewPost(p1)
        val layoutManager = fragment.binding.rcPostList.layoutManager
        // Only a LinearLayoutManager is asked for its visible range, so any other layout manager
        // skips the redraw.
        if (layoutManager is LinearLayoutManager) {
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()
            // The range is inclusive, so with rows 3 to 7 visible, five rows are notified.
            for (i in start..end) {
                fragment.adapter.adapter?.notifyItemChanged(
                  i, "PAYLOAD_UPDATE_SELECTION"
                )
            }
        }
    }
}
