/*
 * Requests channels for the current post, passing the view model's after value along with the
 * caller's parameters, and returns the Resource unchanged without updating after.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

suspend fun DetailCommentLiveStreamV3ViewModel.loadMoreListChannel(requestParams: RequestParam): Resource<List<ChannelInLiveStreamDTO>>? {
    return listChannelInLiveStreamRepository.getListChannelInLiveStreamV3(
        requestParam = requestParams,
        after = after,
        postID = mPostId
    )
}
