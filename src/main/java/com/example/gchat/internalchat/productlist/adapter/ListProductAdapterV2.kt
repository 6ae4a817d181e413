/*
 * Shows a fixed product list and tracks the picked products in one map that the adapter shares
 * with every ProductVH it creates. A tap on a row toggles that product in the map, then reaches
 * onSelectedProductItemAction through the lambda built in onCreateViewHolder. A bind that carries
 * payloads repaints only part of the row, while a bind without payloads redraws the whole row.
 */
package com.example.gchat.internalchat.productlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.databinding.InternalItemProductLayoutBinding

class ListProductAdapterV2(val products: List<ProductDTO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * A payload equal to this string makes ProductVH refresh only the row's selection look,
         * leaving its image, text and tags as they are.
         */
        const val PAYLOAD_UPDATE_REPORT_FLAGS = "PAYLOAD_UPDATE_REPORT_FLAGS"
    }

    /**
     * Called only after a tap actually adds or removes a product, with the row's adapter position,
     * that product and the shared map.
     */
    var onSelectedProductItemAction: ((position: Int, data: ProductDTO, selectedProductHashMap: HashMap<String, ProductDTO>) -> Unit)? =
        null

    /**
     * Keyed by productId as a string. The same map instance is handed to every ProductVH, so a
     * click in any row edits it directly, and changes made through it show up in rows on their
     * next bind.
     */
    val selectedProductHashMap: HashMap<String, ProductDTO> = HashMap()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as ProductVH, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        onBindViewHolder(holder as ProductVH, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        val binding = DataBindingUtil.inflate<InternalItemProductLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.internal_item_product_layout, parent, false
        )
        return ProductVH(
            binding, selectedProductHashMap
        ) { index, data ->
            onSelectedProductItemAction?.invoke(index, data, selectedProductHashMap)
        }
    }

    fun onBindViewHolder(holder: ProductVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            // With no payloads, the base class calls the two-argument onBindViewHolder above,
            // which casts the holder and does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        else {
            val data = products[position]
            holder.bind(payloads, data)
        }
    }

    fun onBindViewHolder(viewHolder: ProductVH, position: Int) {
        viewHolder.bind(products[position])
    }

    override fun getItemCount(): Int {
        return products.size
    }

}
