/*
 * Maps a data-list index to its layout position and redraws that row with the payload for resizing
 * poll options.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class ConfirmRemovePollOptionCallback(
    private val fragment: PostListFragment
) : (Int) -> Unit {
    override fun invoke(p: Int) {
        fragment.adapter.adapter?.notifyItemChanged(
            fragment.adapter.getLayoutPositionFromPositionDataList(p),
            "PAYLOAD_CHANGE_SIZE_POLL_OPTION"
        )
    }
}
