/*
 * Binds a poll post in the post list, adding a comment list and tap-to-open-detail on top of
 * PostBasePollVH. The constructor wires the comment adapter and click listeners once, and each
 * recycled post reuses them. A full bind runs the base bind first and then fills the comments. A
 * payload bind sends the base payload bind, wrapped in a lambda, through
 * bindPayloadCommentPostList.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View

import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IPollCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBasePollVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable
import com.belmerel.fbreaction.TdhReactionLayout

class PostPollVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    pollCallback: IPollCallback?,
    callbackComment: CommentCallback?,
    openPostDetail: ((Post?) -> Unit)? = null,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : PostBasePollVH(view, tdh, callback, pollCallback, mode) {

    init {
        // Without a CommentCallback, no comment adapter is set up here.
        callbackComment?.let { initCommentAdapter(tdh, it) }

        itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmContent)
            .setOnClickListener {
                // data is read at tap time, so the callback gets whichever post was bound last,
                // possibly null.
                openPostDetail?.invoke(data)
            }
        itemView.setOnClickListener {
            openPostDetail?.invoke(data)
        }
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post) {
            bindCommentList(data)
        }
    }

    override fun bindData(data: Any, payload: Any) {
        bindPayloadCommentPostList(payload) {
            super.bindData(data, payload)
        }
    }
}
