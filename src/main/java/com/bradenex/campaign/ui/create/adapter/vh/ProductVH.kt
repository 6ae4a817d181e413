/*
 * Binds a ProductDTO into a selectable list row showing the product name and a check mark, and
 * reports row taps to the ListProductsAdapter's onViewClick callback with the position mapped
 * through getItemPosition.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.bradenex.campaign.databinding.CampItemProductBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.ListProductsAdapter
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO

class ProductVH(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    adapterProduct: ListProductsAdapter
) :
    GBaseVH<ProductDTO, ListProductsAdapter>(parent, layoutId, adapterProduct) {

    private var itemBinding: CampItemProductBinding? = null

    init {
        itemBinding = CampItemProductBinding.bind(itemView.rootView)
        itemView.setOnClickListener {
            adapterProduct.onViewClick?.invoke(adapterProduct.getItemPosition(layoutPosition))
        }
    }

    override fun bindData(data: ProductDTO?) {
        val binding = itemBinding ?: return
        data ?: return
        binding.tvName.text = data.productName
        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
        // shift when the selection changes.
        if (data.isSelected) binding.ivCheck.visibility = View.VISIBLE else binding.ivCheck.visibility = View.INVISIBLE
    }
}
