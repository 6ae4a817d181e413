/*
 * Jumps the post list RecyclerView to its first position, without smooth scrolling.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class ScrollToTopAction(private val fragment: PostListFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.rcPostList.scrollToPosition(0)
    }
}
