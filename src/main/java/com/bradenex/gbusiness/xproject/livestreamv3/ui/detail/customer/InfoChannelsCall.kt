/*
 * Callable wrapper that fetches info for the channels named by one id string, returning results in
 * a map keyed by string.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import gchat.ghtk.gservice.service.v2.Resource
import java.util.HashMap

internal class InfoChannelsCall(private val viewModel: CustomerLiveStreamViewModel,private val channelsId:String ) {
    suspend operator fun invoke(): Resource<HashMap<String, InfoChannelDTO>> {
        // channelsId is forwarded exactly as given, and the repository's Resource is returned as
        // is.
        return viewModel.repository.getDataInfoChannels(channelsId)
    }
}
