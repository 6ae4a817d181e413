/*
 * Binds a ProductDTO into a product row with a thumbnail and a title, and routes taps on its
 * delete icon to the adapter's onViewClick callback.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.bradenex.campaign.databinding.CampItemProductMessageBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.ProductMessageAdapter
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO

class ProductMessageVH(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    adapterProduct: ProductMessageAdapter
) : GBaseVH<ProductDTO, ProductMessageAdapter>(parent, layoutId, adapterProduct) {

    private var itemBinding: CampItemProductMessageBinding? = null

    init {
        itemBinding = CampItemProductMessageBinding.bind(itemView.rootView)
        itemBinding?.ivDelete?.setOnClickListener {
            // The callback receives two positions: the one mapped by getItemPosition and the raw
            // layoutPosition.
            adapterProduct.onViewClick?.invoke(adapterProduct.getItemPosition(layoutPosition), layoutPosition)
        }
    }

    override fun bindData(data: ProductDTO?) {
        val binding = itemBinding ?: return
        data ?: return
        // Only the first URL is loaded; a null or empty list loads no image, while the title is
        // still set.
        data.imageUrls?.let {
            if (it.isNotEmpty()) {
                GlideHelper.loadUrl(it[0], binding.productImage)
            }
        }
        binding.tvTitle.text = data.productName
    }
}
