/*
 * Merges a page of older replies into the parent comment at the position, then inserts them as
 * rows directly below it.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel

class LoadMoreReplyHandler(private var fragment: DetailPostFragment,
                           private var position: Int) : (List<DetailPostModel>) -> Unit {
    override fun invoke(it: List<DetailPostModel>) {
        // Loaded replies are prepended, so existing [r3] plus loaded [r1, r2] gives [r1, r2, r3].
        // The cast throws if a loaded comment is not a ReplyCommentModel.
        fragment.dataList[position].comment?.let { c -> c.reply = it.map { each -> each.comment as ReplyCommentModel } + c.reply }
        // Three or more results keep the load button visible; fewer hide it.
        fragment.dataList[position].comment?.isShowLoadReplyButton = (it.size>=3)
        fragment.mAdapter?.notifyItemChanged(position, "PAYLOAD_SHOW_LOAD_REPLY_BOTTOM")
        fragment.mAdapter?.insertItems(position + 1, it)
    }
}
