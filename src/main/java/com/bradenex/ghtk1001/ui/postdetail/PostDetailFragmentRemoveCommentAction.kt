/*
 * Resyncs the post after a comment removal. The view model's first remaining comment becomes both
 * the post's last comment and its only flat comment. Item 0 then gets a total-comment payload
 * refresh, and the whole comment list is resubmitted to the adapter.
 */
package com.bradenex.ghtk1001.ui.postdetail

import com.example.gchat.data.model.Comment

internal class PostDetailFragmentRemoveCommentAction(
    private val fragment: PostDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.post?.lastComment = fragment.viewModel.commentList.firstOrNull()
        (fragment.viewModel.post?.flatCommentList as ArrayList<Comment>).clear()
        fragment.viewModel.commentList.firstOrNull()?.let {
            (fragment.viewModel.post?.flatCommentList as ArrayList<Comment>).add(it)
        }
        fragment.adapter.adapter?.notifyItemChanged(
            0, "PAYLOAD_UPDATE_TOTAL_COMMENT"
        )
        fragment.adapter.submitNewData(fragment.viewModel.commentList)
    }
}
