/*
 * Shows a bookmark count in three places: a capped text label, the view model's raw countBookMark
 * and the adapter's count item, which is then refreshed.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class BookmarkCountUpdate(
    private val fragment: ChannelDetailFragmentV2,
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // For example, 150 gives the label "99+", countBookMark 150 and an adapter count of 103,
        // while 50 is stored as 50 everywhere.
        val countBookmark = if (count > 99) {
            "99+"
        } else {
            count.toString()
        }
        fragment.binding.svChannelDetailBookmark.setSettingValue(countBookmark)
        fragment.viewModel.countBookMark = count
        fragment.bookmarkAdapter?.count?.count = if (count > 103) {
            103
        } else {
            count
        }
        // The count item sits at position 4 when five bookmarks are shown
        if (fragment.bookmarkAdapter?.adapter?.currentList?.size == 5) {
            fragment.bookmarkAdapter?.adapter?.notifyItemChanged(
                4,
                "UPDATE_COUNT_BOOKMARK",
            )
        }
    }
}
