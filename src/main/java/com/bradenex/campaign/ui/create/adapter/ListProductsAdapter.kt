/*
 * Shows ProductDTO rows in the camp_item_product layout, each bound by a ProductVH given this
 * adapter, through which it can reach the host-set onViewClick.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.ProductVH
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO

class ListProductsAdapter : GBaseAdapter<ProductDTO, ListProductsAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.camp_item_product
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<ProductDTO, ListProductsAdapter> {
        // viewType is ignored, so every row gets the same holder type.
        return ProductVH(parent, getLayoutResourceId(viewType), this)
    }

    var onViewClick: ((item: ProductDTO) -> Unit)? = null
    override fun getItemPosition(pos: Int): ProductDTO {
        return data!![pos]
    }
}
