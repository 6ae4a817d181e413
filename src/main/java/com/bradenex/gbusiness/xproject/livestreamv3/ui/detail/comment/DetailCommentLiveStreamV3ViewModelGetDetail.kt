/*
 * Loads the live stream detail for the view model's mPostId and returns the repository's Resource
 * as is.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import gchat.ghtk.gservice.service.v2.Resource

suspend fun DetailCommentLiveStreamV3ViewModel.getDetail(): Resource<DetailLiveStreamDTO>? {
    return listChannelInLiveStreamRepository.getDetailLiveStream(mPostId)
}
