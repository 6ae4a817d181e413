/*
 * Reacts to a successful product selection by reprocessing the channel at the view model's stored
 * add-product position, then asks the parent detail fragment to reload customer data.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.DetailLiveStreamV3Fragment
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product.SelectProductDialog

class AddProductCallback (private val fragment: DetailCommentLiveStreamV3Fragment) : SelectProductDialog.SetCallback {
    override fun callbackSuccess(listProduct: ArrayList<OrderItemMoshop>) {
        // addProductPos must be a valid index into listChannel, or this lookup throws.
        fragment.viewModel.dealComment(fragment.viewModel.listChannel[fragment.viewModel.addProductPos], fragment.viewModel.addProductPos)
        (fragment.parentFragment as DetailLiveStreamV3Fragment).refreshDataCustomer()
    }
}
