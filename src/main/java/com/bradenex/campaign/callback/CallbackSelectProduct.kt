/*
 * Single-method listener that receives the whole list of selected ProductDTO items at once.
 */
package com.bradenex.campaign.callback

import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO

interface CallbackSelectProduct {
    fun selectManyProduct(selectedProductList: List<ProductDTO>)
}
