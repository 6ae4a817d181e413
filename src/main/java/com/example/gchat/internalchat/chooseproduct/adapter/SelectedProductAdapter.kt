/*
 * Lists the chosen products in rows built by ProductSelectedVH. Each row's remove tap comes back
 * through the constructor callback as an adapter position, which indexes into products.
 */
package com.example.gchat.internalchat.chooseproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.databinding.InternalItemProductSelectedBinding

class SelectedProductAdapter(val callback: (Int) -> Unit) :
    RecyclerView.Adapter<ProductSelectedVH>() {

    /**
     * Setting a new list does not notify the adapter; the caller must request a refresh after
     * replacing it.
     */
    var products: List<ProductDTO> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSelectedVH {
        val binding = DataBindingUtil.inflate<InternalItemProductSelectedBinding>(
            LayoutInflater.from(parent.context),
            R.layout.internal_item_product_selected,
            parent,
            false
        )
        // The lambda forwards each remove tap's position unchanged to the adapter's own callback.
        return ProductSelectedVH(binding) {callback.invoke(it)}
    }

    override fun onBindViewHolder(holder: ProductSelectedVH, position: Int) {
        holder.bindData(products[position])
    }

    override fun getItemCount() = products.size

}
