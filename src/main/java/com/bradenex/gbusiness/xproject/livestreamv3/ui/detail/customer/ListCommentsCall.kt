/*
 * Callable wrapper that loads the comments for the view model's current post on one channel.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import gchat.ghtk.gservice.service.v2.Resource

internal class ListCommentsCall(private val viewModel: CustomerLiveStreamViewModel,  private val channelId: String) {
    /**
     * The post id is taken from the view model when invoked, but channelId is fixed per instance,
     * so one instance serves one channel.
     */
    suspend operator fun invoke(): Resource<List<CommentCustomerModel>> =
        viewModel.repository.getListCommentsPost(viewModel.mPostId,channelId)
}
