/*
 * Supplies rows of ProductDTO values to a list, each inflated from item_qs_product_image and bound
 * by QuickProductVH, which receives the adapter itself so it can reach the properties here.
 * Callers set the two callbacks and typeId, and reading a position never indexes past the data.
 */
package com.example.gchat.internalchat.quickanswer.adapter

import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.quickanswer.adapter.holder.QuickProductVH

class QuickProductAdapter : GBaseAdapter<ProductDTO, QuickProductAdapter>() {

    var onViewProductImage : ((ProductDTO) -> Unit?)? = null
    var onProductRemovedAction : ((ProductDTO, Int) -> Unit?)? = null
    var typeId = 0

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_qs_product_image
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = QuickProductVH(parent, getLayoutResourceId(viewType), this)

    override fun getItemPosition(pos: Int): ProductDTO {
        // out-of-range positions get an empty placeholder product
        var productDto = ProductDTO(null, null, null, null, "")
        // Any position at or beyond data.size keeps the placeholder, so with three items position
        // 3 yields it.
        if (pos < data.size) {
            productDto = data[pos]
        }
        return productDto
    }
}
