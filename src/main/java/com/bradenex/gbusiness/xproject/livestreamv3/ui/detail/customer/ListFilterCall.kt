/*
 * Callable wrapper that fetches the live-stream filter data for the view model's current post.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv3.data.model.FilterCustomerModel
import gchat.ghtk.gservice.service.v2.Resource

internal class ListFilterCall(private val viewModel: CustomerLiveStreamViewModel) {
    /**
     * Each invocation issues a fresh repository call, and nothing is cached in this object.
     */
    suspend operator fun invoke(): Resource<FilterCustomerModel> {
        return viewModel.repository.getListFilterLiveStream(viewModel.mPostId)
    }
}
