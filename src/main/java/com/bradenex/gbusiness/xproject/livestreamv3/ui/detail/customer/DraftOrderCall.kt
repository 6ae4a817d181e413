/*
 * Callable wrapper that fetches the draft package for one customer, combining the view model's
 * post id with that customer model's channel.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import gchat.ghtk.gservice.service.v2.Resource

internal class DraftOrderCall(
    private val viewModel: CustomerLiveStreamViewModel,
    private val model: CustomerLiveStreamModel,
) {
    /**
     * The post id is read from the view model on each call, while the channel comes from the model
     * fixed at construction.
     */
    suspend operator fun invoke(): Resource<PackageItemMoshop> {
        return viewModel.repository.getPackageDraftInfo(viewModel.mPostId, model.channel)
    }
}
