/*
 * Redraws adapter position 1 with the filter payload, then asks the fragment to reload its data.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class FilterPostClickCallback(
    private val fragment: PostListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.adapter.adapter?.notifyItemChanged(1, "PAYLOAD_UPDATE_FILTER_POST")
        fragment.reloadData()
    }
}
