/*
 * Ties the bookmark section's bottom line to the bookmark count. A positive count refreshes item 4
 * with the count payload and hides the line. A null adapter or count, or a count of zero or less,
 * shows the line.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class ObserveBookmarkLine(
    private val fragment: ChannelDetailFragmentV2,
) : () -> Unit {
    override fun invoke() {
        if (fragment.bookmarkAdapter?.count?.count != null &&
            fragment.bookmarkAdapter?.count?.count!! > 0
        ) {
            fragment.bookmarkAdapter?.adapter?.notifyItemChanged(
                4,
                "UPDATE_COUNT_BOOKMARK",
            )
            fragment.binding.svChannelDetailBookmark.showBottomLine(false)
        } else {
            fragment.binding.svChannelDetailBookmark.showBottomLine(true)
        }
    }
}
