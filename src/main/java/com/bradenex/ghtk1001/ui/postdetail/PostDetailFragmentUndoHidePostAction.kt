/*
 * Fully rebinds adapter item 0 when invoked, exactly like the hide action.
 */
package com.bradenex.ghtk1001.ui.postdetail

class PostDetailFragmentUndoHidePostAction(
    private val fragment: PostDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.adapter.adapter?.notifyItemChanged(0)
    }
}
