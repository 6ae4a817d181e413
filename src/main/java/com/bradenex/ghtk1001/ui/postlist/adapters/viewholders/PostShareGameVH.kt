/*
 * Binds a shared-game post, adding a comment list and tap-to-open-detail to PostBaseShareGameVH.
 * The init block runs once per holder, so its listeners and comment adapter serve every post
 * recycled into it. A full bind renders the base content before the comments. A payload bind hands
 * the base payload bind to bindPayloadCommentPostList as a lambda instead of calling it directly.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View

import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareGameCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseShareGameVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable
import com.belmerel.fbreaction.TdhReactionLayout

class PostShareGameVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    callbackComment: CommentCallback?,
    callbackShareGame: IShareGameCallback?,
    openPostDetail: ((Post?) -> Unit)? = null,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : PostBaseShareGameVH(view, tdh, callback, callbackShareGame, mode) {

    init {
        callbackComment?.let { initCommentAdapter(tdh, it) }
        itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmContent)
            .setOnClickListener {
                openPostDetail?.invoke(data)
            }
        itemView.setOnClickListener {
            // A tap anywhere on the row opens the same detail as a tap on the content text.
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
