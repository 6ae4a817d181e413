/*
 * Shows or hides the load-older-comments control in header row 0. Emissions are dropped while the
 * list is empty, because row 0 does not exist yet.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import kotlinx.coroutines.flow.FlowCollector

class LoadTopCollector(private val fragment: DetailPostFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (fragment.dataList.isEmpty()) {
            return
        }
        fragment.dataList[0].isShowLoadCommentTop = value
        fragment.mAdapter?.notifyItemChanged(0, "PAYLOAD_SHOW_LOAD_COMMENT_TOP")
    }
}
