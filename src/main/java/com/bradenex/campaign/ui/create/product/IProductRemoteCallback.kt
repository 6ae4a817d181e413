package com.bradenex.campaign.ui.create.product

/**
 * Server calls of the product sheet: the first page and the next one.
 */
interface IProductRemoteCallback {
    fun getProductList()
    fun loadMoreData()
}
