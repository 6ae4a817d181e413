/*
 * Maps the received data-list index to a layout position and redraws that row with the pin-post
 * payload, without a range check.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class MoreActionCallback(
    private val fragment: PostListFragment
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val lastPositionDataList = fragment.adapter.getLayoutPositionFromPositionDataList(it)
        fragment.adapter.adapter?.notifyItemChanged(
            lastPositionDataList, "PAYLOAD_PIN_POST"
        )
    }
}
