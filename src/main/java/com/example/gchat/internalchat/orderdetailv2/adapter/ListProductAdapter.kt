/*
 * Shows the products of an order in a RecyclerView, one data-bound row per product, and forwards
 * row taps to an optional callback. updateProductItems refills the shared products list in place
 * and redraws every row.
 */
package com.example.gchat.internalchat.orderdetailv2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.databinding.LayoutProductItemBinding

class ListProductAdapter(
    private val callback: OnListenerActionProduct?
) : RecyclerView.Adapter<ProductVH>() {
    var products = arrayListOf<ProductDTO>()

    fun updateProductItems(products: List<ProductDTO>) {
        this.products.clear()
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductVH {
        val binding = DataBindingUtil.inflate<LayoutProductItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.gchat_layout_product_item,
            parent,
            false
        )
        return ProductVH(binding, products, callback)
    }

    override fun onBindViewHolder(
        viewHolder: ProductVH,
        position: Int
    ) {
        viewHolder.itemView.setOnClickListener {
            callback?.onItemClick(products[position])
        }
        viewHolder.bind(products[position])
        // Hides the divider on the last row only. With 3 products, position 2 gets GONE and
        // positions 0 and 1 stay VISIBLE. Rows are recycled, so both branches must set the
        // visibility.
        viewHolder.binding.line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount() = products.size
}
