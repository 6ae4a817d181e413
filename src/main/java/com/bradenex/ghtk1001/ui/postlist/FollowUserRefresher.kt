/*
 * Redraws the follow state for each data index given, mapping each index to its layout position
 * first.
 */
package com.bradenex.ghtk1001.ui.postlist

import java.util.ArrayList

internal class FollowUserRefresher(private val fragment: PostListFragment) : (ArrayList<Int>) -> Unit {
    override fun invoke(indexs: ArrayList<Int>) {
        indexs.forEach {
            val position = fragment.adapter.getLayoutPositionFromPositionDataList(it)
            // Indexes that have no layout position (-1) are skipped.
            if (position > -1)
                fragment.adapter.adapter?.notifyItemChanged(
                  position, "PAYLOAD_FOLLOW_USER"
                )
        }
    }
}
