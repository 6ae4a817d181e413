/*
 * Receives the row index produced by a donate-log insert and refreshes that row.
 */
package com.bradenex.ghtk1001.ui.postdetail

internal class PostDetailDonateLogAdapterNotifier(
    private val fragment: PostDetailFragment
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // A negative index skips everything; zero or above sends the donate-log payload to that
        // row and then calls insertComment.
        if (it> -1){
            fragment.adapter.adapter?.notifyItemChanged(it,"PAYLOAD_INSERT_LOG_DONATE")
            fragment.insertComment()
        }
    }
}
