/*
 * Receives the products picked in the select-product dialog and hands the whole list to the
 * customer fragment's view model to add.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product.SelectProductDialog

/**
 * Callback thêm sản phẩm từ dialog chọn sản phẩm
 */
internal class SelectProductCallback(private val fragment: CustomerLiveStreamFragment): SelectProductDialog.SetCallback {
    override fun callbackSuccess(listProduct: ArrayList<OrderItemMoshop>) {
        fragment.viewModel.addProduct(listProduct)
    }
}
