/*
 * Forwards the caller's request parameters to the repository's product list query and returns its
 * Resource unchanged.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

suspend fun DetailCommentLiveStreamV3ViewModel.deferredProduct(requestParams: RequestParam): Resource<List<OrderItemMoshop>>? {
    return repository.getProductList(requestParams)
}
