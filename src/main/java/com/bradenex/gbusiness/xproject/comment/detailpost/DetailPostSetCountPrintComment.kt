/*
 * Reports one comment to the repository's count-print call for a post, wrapped in a one-item id
 * list. The coroutine ends without a call when the comment id or the post id is null or empty.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import androidx.lifecycle.viewModelScope
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import kotlinx.coroutines.launch

private fun DetailPostViewModel.sendCountPrintComment(commentID: String?, postId: String?) =
    viewModelScope.launch {
        if (commentID.isNullOrEmpty()) return@launch
        if (postId.isNullOrEmpty()) return@launch
        repository.setCountPrintComment(
            CountPrintCommentRequest(
                ArrayList<String>().apply {
                    add(commentID)
                }
            ),
            postId = postId,
            commentId = commentID
        )
    }
