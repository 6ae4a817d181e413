package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.gchat.data.model.Comment
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.belmerel.fbreaction.TdhReactionLayout

/**
 * The comments under a post in the feed (PostBaseVH): top-level comments and their replies in one
 * flat list, view types 6 and 7 on item_comment_v2 as PostDetailAdapter builds them. The holders
 * read the reaction layout and callback set when they are created.
 */
class CommentAdapterV2 {
    private var tdhReaction: TdhReactionLayout? = null
    private var callbackComment: CommentCallback? = null

    val adapter: FastAdapter<Any> = FastAdapter(
        hashMapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Any>>(
            6 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                CommentVH(parent.inflaterView(R.layout.item_comment_v2), tdhReaction, callbackComment)
            },
            7 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                SubCommentVH(parent.inflaterView(R.layout.item_comment_v2), tdhReaction, callbackComment)
            }
        ),
        { if ((it as Comment).isParentComment()) 6 else 7 },
        { oldItem, item -> oldItem == item }
    )

    fun setTdhReaction(tdh: TdhReactionLayout?) {
        tdhReaction = tdh
    }

    fun setCallbackComment(callback: CommentCallback?) {
        callbackComment = callback
    }
}
