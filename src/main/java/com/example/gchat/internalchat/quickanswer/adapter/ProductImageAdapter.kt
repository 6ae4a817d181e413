/*
 * Lists product image strings, one ProductImageVH per string, all with a single layout.
 * onViewImageLongClick stays null until the owner sets it, and nothing in this class invokes it.
 */
package com.example.gchat.internalchat.quickanswer.adapter

import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.quickanswer.adapter.holder.ProductImageVH

class ProductImageAdapter : GBaseAdapter<String, ProductImageAdapter>() {

    var onViewImageLongClick: ((String) -> Unit)? = null

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.internal_item_product_image
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GBaseVH<String, ProductImageAdapter> {
        return ProductImageVH(parent, getLayoutResourceId(viewType), this)
    }

    override fun getItemPosition(pos: Int): String {
        return data[pos]
    }
}
