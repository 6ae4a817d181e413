/*
 * Shows ProductDTO rows in camp_item_product_message, each bound by a ProductMessageVH given this
 * adapter, so the holder can reach onViewClick.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.ProductMessageVH
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO

class ProductMessageAdapter : GBaseAdapter<ProductDTO, ProductMessageAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.camp_item_product_message
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<ProductDTO, ProductMessageAdapter> {
        return ProductMessageVH(parent, getLayoutResourceId(viewType), this)
    }

    /**
     * Unlike the callback in ListProductsAdapter, this one also receives the row position. It is
     * null until the host sets it.
     */
    var onViewClick: ((item: ProductDTO,position: Int) -> Unit)? = null
    override fun getItemPosition(pos: Int): ProductDTO {
        return data!![pos]
    }
}
