/*
 * Shows ProductDTO rows in a RecyclerView and tracks which rows the user picked. Every ProductVH
 * it creates shares the adapter's selection map, and row taps are reported through
 * onSelectedProductItemAction together with that map. Binds that carry a payload repaint only the
 * selection or enabled look.
 */
package com.bradenex.campaign.ui.create.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.CampaignItemProductLayoutBinding
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO

class ListProductAdapterV2(
    val products: MutableList<ProductDTO>
) :
    RecyclerView.Adapter<ProductVH>() {

    /**
     * Keyed by productId as a string and changed by ProductVH taps, so a selection outlives view
     * recycling.
     */
    val selectedProductHashMap = HashMap<String, ProductDTO>()
    var onSelectedProductItemAction: ((position: Int, item: ProductDTO, selectedProductHashMap: HashMap<String, ProductDTO>) -> Unit)? =
        null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        val binding = DataBindingUtil.inflate<CampaignItemProductLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.campaign_item_product_layout, parent, false
        )

        return ProductVH(binding, selectedProductHashMap) { position, item ->
            onSelectedProductItemAction?.invoke(position, item, selectedProductHashMap)
        }
    }

    override fun onBindViewHolder(holder: ProductVH, position: Int, payloads: List<Any>) {
        // An empty payload list means a full rebind, and the base class sends it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bind(payloads, products[position])
        }
    }

    override fun onBindViewHolder(viewHolder: ProductVH, position: Int) {
        viewHolder.bind(products[position])
    }

    override fun getItemCount() = products.size

    companion object {
        /**
         * Payload tags that ProductVH compares against only the first payload element.
         */
        const val PAYLOAD_UPDATE_REPORT_FLAGS = "PAYLOAD_UPDATE_REPORT_FLAGS"
        const val PAYLOAD_UPDATE_DISABLE_SELECT_ITEM = "PAYLOAD_UPDATE_DISABLE_SELECT_ITEM"
    }
}
