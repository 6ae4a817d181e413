package com.bradenex.sendrequireorder.orderdetails.adapter

import com.bradenex.sendrequireorder.dto.ProductDTO

/**
 * Receives the tapped product. The adapter accepts a null listener and then skips the call.
 */
interface OnListenerActionProduct {

    fun onItemClick(product: ProductDTO)
}
