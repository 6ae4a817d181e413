/*
 * Fetches draft package info for one channel of the current post.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import gchat.ghtk.gservice.service.v2.Resource

suspend fun DetailCommentLiveStreamV3ViewModel.deferredDraftOrder(dto: ChannelInLiveStreamDTO): Resource<PackageItemMoshop>? {
    // When the DTO has no channel, no request is made and null is returned.
    return dto.channel?.let { repository.getPackageDraftInfo(mPostId, it) }
}
