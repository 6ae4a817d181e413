/*
 * Supplies the product selection rows. Items are diffed by productId for identity and by equality
 * for content, and each row is inflated, bound and wrapped in an ItemProductHolder.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemProductSelectionBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class ProductSelectionAdapter : BaseAdapter<ProductModel>(
    compareTheSame = { oldItem, newItem -> oldItem.productId == newItem.productId },
    compareContentTheSame = { oldItem, newItem -> oldItem == newItem }
) {
    companion object {
        /**
         * Matched by ItemProductHolder so that a selection change redraws only the check mark.
         */
        const val PAYLOAD_UPDATE_SELECTED = "PAYLOAD_UPDATE_SELECTED"

    }

    // Read only when a holder is created, so it should be set before rows are laid out; holders
    // already built keep the value they captured.
    var typeTransaction: TransportOptionType? = null
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<ProductModel> {
        return ItemProductHolder(
            v as ItemProductSelectionBinding,
            typeTransaction
        )
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemProductSelectionBinding.bind(viewGroup.inflaterView(R.layout.item_product_selection))
    }

    override fun getItemPosition(pos: Int): ProductModel {
        return getItem(pos)
    }
}
