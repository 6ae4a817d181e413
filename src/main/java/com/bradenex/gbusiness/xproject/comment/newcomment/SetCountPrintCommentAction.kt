/*
 * Reports one comment as printed. It wraps the comment id in a single-item
 * CountPrintCommentRequest, sends it with the post id, and calls the callback only when the
 * repository returns a non-null response.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest

internal suspend fun ChannelNewCommentViewModel.setCountPrintCommentAction(
    commentId: String,
    postId: String,
    result: () -> Unit
) {
    val data = HashMap<String, String>()
    val listCommentId = ArrayList<String>()
    listCommentId.add(commentId)
    val request = CountPrintCommentRequest(listCommentId)

    val response = repository.setCountPrintComment(request, postId, commentId)
    if (response != null) {
        result()
    }
}
