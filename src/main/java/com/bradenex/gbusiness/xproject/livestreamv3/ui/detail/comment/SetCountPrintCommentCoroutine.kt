/*
 * Asks the repository to count a print of one comment under post mPostId and emits the list
 * position with the returned count to _countPrintState.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest

suspend fun DetailCommentLiveStreamV3ViewModel.setCountPrintCommentCoroutine(commentId: String, position: Int) {
    val data = hashMapOf<String, Int>()
    val req = arrayListOf<String>()
    req.add(commentId)
    val requestBody = CountPrintCommentRequest(commentIds = req)
    val response = listChannelInLiveStreamRepository.setCountPrintComment(
        requestBody,
        mPostId,
        commentId
    )
    // A null count is sent as -1. For example, position 4 gives position 4 and count -1. A
    // negative count emits an empty map with no position.
    if (response.data == null) {
        data["position"] = position
        data["count"] = -1
    } else {
        response.data?.let {
            if (it >= 0) {
                data["position"] = position
                data["count"] = it
            }
        }
    }
    _countPrintState.emit(data)
}
