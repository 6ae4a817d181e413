/*
 * Once a comment removal reports success, redraws the parent row at posParent with the
 * remove-comment payload. A false result changes nothing.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class ConfirmRemoveCommentCallback(
    private val fragment: PostListFragment,
    private val posParent: Int
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.adapter.adapter?.notifyItemChanged(
                posParent, "PAYLOAD_REMOVE_COMMENT"
            )
        }
    }
}
