/*
 * Maps a post's data index to its layout position and, when found, rebinds that row twice, once
 * for the donate log and once for comments.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class LogDonateItemUpdater(private val fragment: PostListFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val index = fragment.adapter.getLayoutPositionFromPositionDataList(
          position
        )
        if (index > -1) {
            fragment.adapter.adapter?.notifyItemChanged(
              index, "PAYLOAD_INSERT_LOG_DONATE"
            )
            fragment.adapter.adapter?.notifyItemChanged(
              index, "PAYLOAD_UPDATE_COMMENT"
            )
        }
    }
}
