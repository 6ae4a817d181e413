/*
 * Asks the fragment's inner adapter to fully rebind item 0; without an adapter it does nothing.
 */
package com.bradenex.ghtk1001.ui.postdetail

class PostDetailFragmentHidePostAction(
    private val fragment: PostDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.adapter.adapter?.notifyItemChanged(0)
    }

}
