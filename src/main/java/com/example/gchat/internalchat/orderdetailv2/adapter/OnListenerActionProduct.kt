/*
 * Callback that receives the product of a tapped product row.
 */
package com.example.gchat.internalchat.orderdetailv2.adapter

import com.example.gchat.data.remote.dto.ProductDTO

interface OnListenerActionProduct {
    fun onItemClick(product: ProductDTO)
}
