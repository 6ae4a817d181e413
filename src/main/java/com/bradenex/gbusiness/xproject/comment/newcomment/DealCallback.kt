/*
 * Saves the deal flag chosen for one comment, asks the listener to refresh the order total, and
 * redraws that post's row. While the view model reports live, it also sends a local refresh
 * broadcast.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class DealCallback(
    private val fragment: ChannelNewCommentFragment,
    private val positionPost: Int,
    private val positionComment: Int
) : Function1<Boolean, Unit> {
    override fun invoke(variant: Boolean) {
        fragment.mListener?.onUpdateTotalOrder()
        // A null comment list leaves the flag unset, but the redraw still runs.
        fragment.viewModel.listPost[positionPost].comment?.get(positionComment)?.hasDeal = variant
        fragment.postAdapter.positionClickComment = positionComment
        fragment.postAdapter.notifyItemChanged(positionPost, "PAYLOAD_ACTION_DEAL")
        if (fragment.viewModel.live) {
            val intent = Intent("moshop.ghtk.vn.CALL_BACK_REFRESH")
            // No broadcast is sent once the fragment has no context.
            fragment.context?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(intent)
            }
        }
    }
}
