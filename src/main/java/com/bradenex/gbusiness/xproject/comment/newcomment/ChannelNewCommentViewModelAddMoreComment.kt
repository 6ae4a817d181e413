/*
 * Loads the next page of up to 20 comments for one post, starting after the last loaded comment
 * id. It appends them to the post entry at the given list position and reports through callback
 * whether the list is exhausted.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel

import gchat.ghtk.gservice.model.RequestParam

import kotlin.jvm.internal.Ref

internal class ChannelNewCommentViewModelAddMoreComment(
    private val lastId: Ref.ObjectRef<String>,
    private val model: ChannelNewCommentViewModel,
    private val postId: Ref.ObjectRef<String>,
    private val position: Int,
    private val callback: (Boolean) -> Unit
) {
    suspend fun run() {
        (lastId.element?.let {
            val requestParam = RequestParam()
            requestParam.put("uid", model.mPageChannelDTO.channel)
            requestParam.put("pid", model.mPageChannelDTO.pid)
            requestParam.put("postId", postId.element)
            requestParam.put("limit", 20)
            requestParam.put("lastId", it)
            model.repository.getListCommentMore(requestParam)
        })?.run {
            // A null data payload also skips the append and the callback. A page of exactly 20
            // reports false, so another load may follow.
            val data = data as ArrayList<CommentNewModel>?
            data?.let {
                val item = model.listPost[position] as PostCommentNewModel
                item.comment?.addAll(it)
                // true when the page came back short, i.e. there is nothing more to load
                callback(it.size < 20)
            }
        }
    }
}
