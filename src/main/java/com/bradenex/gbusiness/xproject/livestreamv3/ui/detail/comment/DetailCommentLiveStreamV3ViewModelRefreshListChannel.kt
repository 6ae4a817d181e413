/*
 * Requests the channel list for the current post with the caller's parameters and the view model's
 * current after value, and returns the repository's Resource unchanged.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

suspend fun DetailCommentLiveStreamV3ViewModel.refreshListChannel(requestParams: RequestParam): Resource<List<ChannelInLiveStreamDTO>>? {
    return listChannelInLiveStreamRepository.getListChannelInLiveStreamV3(
        requestParam = requestParams,
        after = after,
        postID = mPostId
    )
}
