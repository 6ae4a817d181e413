/*
 * Callable wrapper that loads live-stream setting info for the view model's current post.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import gchat.ghtk.gservice.service.v2.Resource

internal class DetailSettingCall(private val viewModel: CustomerLiveStreamViewModel) {
    /**
     * mPostId is read when invoked, not at construction, so a later change to it is picked up.
     */
    suspend operator fun invoke(): Resource<SettingLiveDTO> = viewModel.orderRepository.getSettingInfo(viewModel.mPostId)
}
