/*
 * Scrolls the post list back to position 0, but only while the view model state equals VIEW_POST;
 * in any other state it does nothing.
 */
package com.bradenex.ghtk1001.ui.postdetail

internal class PostDetailScrollToTopAction(
    private val fragment: PostDetailFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.state== "VIEW_POST"){
            fragment.binding.rcPostDetail.scrollToPosition(0)
        }
    }
}
