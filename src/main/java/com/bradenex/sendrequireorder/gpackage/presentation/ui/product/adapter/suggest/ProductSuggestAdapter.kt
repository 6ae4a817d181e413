/*
 * Feeds ProductModel rows into the suggestion list, creating an ItemProductSuggestHolder over an
 * inflated item_product_suggest binding for every view type. Rows count as the same item when
 * productId matches and as unchanged when the models are equal, which decides whether a row is
 * moved or rebound.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product.adapter.suggest

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemProductSuggestBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class ProductSuggestAdapter : BaseAdapter<ProductModel>(
    compareTheSame = { a, b -> a.productId == b.productId },
    compareContentTheSame = { a, b -> a == b }
) {
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<ProductModel> = ItemProductSuggestHolder(v as ItemProductSuggestBinding)

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemProductSuggestBinding.bind(viewGroup.inflaterView(R.layout.item_product_suggest))
    }

    override fun getItemPosition(pos: Int): ProductModel = getItem(pos)
}
