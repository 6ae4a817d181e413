/*
 * Renders a donation post on top of PostBaseDonateVH, adding a comment list and taps that open the
 * post detail. A full bind runs the base binding, then fills comments for Post items. A payload
 * bind goes through bindPayloadCommentPostList, with bindPayloadData passed as its block. The
 * comment adapter is set up only when a CommentCallback is supplied.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IDonateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseDonateVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable
import com.belmerel.fbreaction.TdhReactionLayout

// donate
class PostDonateVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    callbackComment: CommentCallback?,
    callbackDonate: IDonateCallback?,
    callbackMedia: MediaCallback?,
    openPostDetail: ((Post?) -> Unit)? = null,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) :
    PostBaseDonateVH(view, tdh, callback, callbackMedia, callbackDonate, mode) {
    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post)
            bindCommentList(data)
    }

    /**
     * Which payloads reach the bindPayloadData block is decided inside bindPayloadCommentPostList.
     */
    override fun bindData(data: Any, payload: Any) {
        bindPayloadCommentPostList(payload) {
            bindPayloadData(data, payload)
        }
    }

    init {
        callbackComment?.let { initCommentAdapter(tdh, it) }
        itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmContent).setOnClickListener {
            // data is read at tap time, so the currently bound post is passed, and it may be null
            // before the first bind.
            openPostDetail?.invoke(data)
        }
        itemView.setOnClickListener {
            openPostDetail?.invoke(data)
        }

    }
}
