/*
 * Rebinds only the item at the given position, using a poll-option size payload rather than a full
 * rebind.
 */
package com.bradenex.ghtk1001.ui.postdetail

internal class PostDetailFragmentRemovePollOptionAction(
    private val fragment: PostDetailFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.adapter.adapter?.notifyItemChanged(
            position, "PAYLOAD_CHANGE_SIZE_POLL_OPTION"
        )
    }
}
