/*
 * Callable wrapper that fetches a product list from a prebuilt request parameter object and
 * returns the items as order entries.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

internal class ProductListCall(
    private val viewModel: CustomerLiveStreamViewModel,
    private val requestParam: RequestParam,
) {
    /**
     * All query details come from requestParam as supplied, and this class adds no fields of its
     * own, not even the post id.
     */
    suspend operator fun invoke(): Resource<List<OrderItemMoshop>> {
        return viewModel.repository.getProductList(requestParam)
    }
}
