/*
 * Binds a shared-link post, passing media and link actions to PostBaseShareLinkVH and adding
 * comments and tap-to-open-detail itself. callbackComment is kept as a property, while the other
 * callbacks only pass through to the base constructor. Order matters in both binds. On a full bind
 * the base renders first. On a payload bind the base payload handling is wrapped in a lambda given
 * to bindPayloadCommentPostList.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View

import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareLinkCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseShareLinkVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable
import com.belmerel.fbreaction.TdhReactionLayout

class PostShareLinkVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    mediaCallback: MediaCallback?,
    private val callbackComment: CommentCallback?,
    shareLinkAction: IShareLinkCallback? = null,
    openPostDetail: ((Post?) -> Unit)? = null,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : PostBaseShareLinkVH(view, tdh, callback, mediaCallback, shareLinkAction, mode) {

    init {
        callbackComment?.let { initCommentAdapter(tdh, it) }
        itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmContent)
            .setOnClickListener {
                // Reads data at tap time, so the callback gets the currently bound post, possibly
                // null.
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
