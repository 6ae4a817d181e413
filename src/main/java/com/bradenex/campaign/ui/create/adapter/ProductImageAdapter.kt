/*
 * Shows image entries held as plain strings in one layout, each bound by a ProductImageVH that
 * receives this adapter.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.ProductImageVH

class ProductImageAdapter : GBaseAdapter<String, ProductImageAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.campaign_item_product_image
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<String, ProductImageAdapter> {
        return ProductImageVH(parent, getLayoutResourceId(viewType), this)
    }

    /**
     * The click callback gets no item, while the long-click one receives the string. Both stay
     * null until assigned.
     */
    var onViewImageClick: (() -> Unit)? = null
    var onViewImageLongClick: ((item: String) -> Unit)? = null
    override fun getItemPosition(pos: Int): String {
        return data!![pos]
    }
}
