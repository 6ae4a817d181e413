/*
 * Callable wrapper that fetches channel info through the view model's channel repository.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import gchat.ghtk.gservice.service.v2.Resource

internal class ChannelInfoCall(private val viewModel: CustomerLiveStreamViewModel,private val values:Array<String>) {
    /**
     * Needs at least two array entries; a shorter array throws ArrayIndexOutOfBoundsException
     * before any request is made.
     */
    suspend operator fun invoke(): Resource<ChannelDTO> = viewModel.listChannelInLiveStreamRepository.getChannelInfo(values[0],values[1])
}
