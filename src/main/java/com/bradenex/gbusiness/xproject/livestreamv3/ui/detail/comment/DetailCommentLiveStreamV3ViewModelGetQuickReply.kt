/*
 * Loads up to 1000 quick replies for the current post into listQuickModel and posts the same list
 * to quickReply.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import gchat.ghtk.gservice.model.RequestParam

suspend fun DetailCommentLiveStreamV3ViewModel.getQuickReply() {
    val requestParams = RequestParam()
    requestParams.put("post_id", mPostId)
    requestParams.put("limit", 1000)
    // A null data field becomes an empty list, so a failed load clears the cached replies.
    val listQuickReply = (listChannelInLiveStreamRepository.getQuickReply(requestParams).data?.toMutableList()
        ?: mutableListOf())
    listQuickModel.apply {
        clear()
        addAll(listQuickReply)
    }
    quickReply.postValue(listQuickReply)
}
