/*
 * Collects resources holding channel info keyed by string and pushes each payload into the
 * fragment's comment adapter.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.FlowCollector

class InfoChannelCollector <T> (private val fragment: DetailCommentLiveStreamV3Fragment) :FlowCollector<Resource<out HashMap<String, InfoChannelDTO>>> {
    override suspend fun emit(value: Resource<out HashMap<String, InfoChannelDTO>>) {
        val data = value.data
        // A resource with null data is dropped, and so is every value while the adapter is null.
        if (data != null) {
            fragment.adapter?.updateInfoItems(data)
        }
    }
}
