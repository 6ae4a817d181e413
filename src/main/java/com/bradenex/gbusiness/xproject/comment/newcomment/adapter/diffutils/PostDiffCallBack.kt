/*
 * Tells a RecyclerView DiffUtil whether two entries in a list mixing post-comment, comment and
 * detail-post models are the same item and whether their contents changed.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment.adapter.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel

class PostDiffCallBack<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(
        oldItem: T,
        newItem: T
    ): Boolean {
        return when {
            // A post comment counts as the same item only if its id, images and comment all match,
            // so a change in images or comment is treated as a removal plus an insert rather than
            // an in-place update.
            oldItem is PostCommentNewModel && newItem is PostCommentNewModel ->
                oldItem.id == newItem.id && oldItem.images == newItem.images && oldItem.comment == newItem.comment
            oldItem is CommentNewModel && newItem is CommentNewModel -> oldItem.id == newItem.id
            // Detail posts are keyed by their nested comment id, and two detail posts that both
            // have a null comment match.
            oldItem is DetailPostModel && newItem is DetailPostModel -> oldItem.comment?.id == newItem.comment?.id
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: T,
        newItem: T
    ): Boolean {
        // Called by DiffUtil only for pairs that areItemsTheSame matched, and relies on the
        // model's own equals.
        return oldItem == newItem
    }
}
