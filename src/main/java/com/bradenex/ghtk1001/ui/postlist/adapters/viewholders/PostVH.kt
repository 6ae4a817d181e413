/*
 * Binds a feed post: the base row from PostBaseVH plus a comment list under it, with taps on the
 * row or its content text passed to openPostDetail. The comment adapter is set up once in init,
 * each full bind refreshes the comment list, and a payload bind goes through
 * bindPayloadCommentPostList.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.example.gchat.data.model.Post
import com.belmerel.fbreaction.TdhReactionLayout

/**
 * A post of the feed: the base post row with its latest comments under it; a tap on the row or
 * its text opens the post.
 */
open class PostVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    callbackComment: CommentCallback?,
    openPostDetail: ((Post) -> Unit)?,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : PostBaseVH(view, tdh, callback, mode) {

    init {
        // Without a comment callback no comment adapter is set up.
        callbackComment?.let { initCommentAdapter(tdh, it) }
        // The view may be absent from the layout. The listener reads data at tap time, so it opens
        // whichever post is bound then and ignores data that is not a Post.
        itemView.findViewById<View>(R.id.tvTopPostItmContent)?.setOnClickListener {
            (data as? Post)?.let { openPostDetail?.invoke(it) }
        }
        itemView.setOnClickListener {
            (data as? Post)?.let { openPostDetail?.invoke(it) }
        }
    }

    override fun bindData(data: Any, position: Int) {
        // The base row is bound first; the comment list follows only for a Post.
        super.bindData(data, position)
        if (data is Post) {
            bindCommentList(data)
        }
    }

    override fun bindData(data: Any, payload: Any) {
        // The base payload bind runs only as the block handed to bindPayloadCommentPostList.
        bindPayloadCommentPostList(payload) {
            super.bindData(data, payload)
        }
    }
}
