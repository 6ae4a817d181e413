/*
 * Deals one comment of the current post and publishes the outcome by the comment's list position.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO

suspend fun DetailCommentLiveStreamV3ViewModel.dealComment(
    dto: ChannelInLiveStreamDTO,
    position: Int,
    map: HashMap<String, Int>
) {
    // A missing comment id is reported as a failed deal
    val commentId = dto.commentId
    val res = commentId?.let { listChannelInLiveStreamRepository.dealComment(map, mPostId, it) }?.data
    if (res != null)
        deal.value = position
    else {
        // A null data field also counts as failure, so deal is set to -1 and dealFalse carries the
        // position instead.
        deal.value = -1
        dealFalse.value = position
    }
}
