/*
 * Mirrors a deal toggle on one comment row into the fragment's list and adapter. When the view
 * model is in livestream mode, it then sends a local refresh broadcast.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class DealActionCallback(private val fragment: DetailPostFragment, private val position: Int) : (Boolean) -> Unit {
    override fun invoke(hasDeal: Boolean) {
        fragment.dataList[position].comment?.hasDeal = hasDeal
        fragment.mAdapter?.notifyItemChanged(position, "PAYLOAD_DEAL_ACTION")
        fragment.dataList[0].post?.let {
            // A missing count is taken as 0, so true turns 4 into 5 and false turns 0 into -1.
            it.totalDeal = (fragment.dataList[0].post?.totalDeal ?: 0) + if (hasDeal) 1 else -1
        }
        fragment.mAdapter?.notifyItemChanged(0, "PAYLOAD_CHANGE_DEAL_AND_COMMENT_COUNT")
        if (fragment.viewModel.getIsLivestream()) {
            val intent = Intent("moshop.ghtk.vn.CALL_BACK_REFRESH")
            // The broadcast is skipped when the fragment has no context.
            fragment.context?.let { context ->
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        }
    }
}
