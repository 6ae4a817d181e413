/*
 * After a hide is undone, maps the data-list index to a layout position and redraws that row,
 * skipping negative positions.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class UndoHidePostCallback(
    private val fragment: PostListFragment
) : (Int) -> Unit {
    override fun invoke(lastPositionDataList: Int) {
        val position = fragment.adapter.getLayoutPositionFromPositionDataList(lastPositionDataList)
        if (position > -1) {
            fragment.adapter.adapter?.notifyItemChanged(position)
        }
    }
}
