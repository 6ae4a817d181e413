/*
 * Shows a list of products in a RecyclerView, inflating each row through data binding and handing
 * it to ProductVH for display. updateProductItems replaces the whole list and redraws every row.
 * Row clicks are forwarded to the optional callback with the product at that position, and the
 * divider is hidden under the final row.
 */
package com.bradenex.sendrequireorder.orderdetails.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.RqLayoutProductItemBinding
import com.bradenex.sendrequireorder.dto.ProductDTO

class ListProductAdapter(
    private val callback: OnListenerActionProduct?
) : RecyclerView.Adapter<ProductVH>() {

    /**
     * Each ProductVH receives this same list instance, and updateProductItems clears and refills
     * it in place, so holders created earlier see the current contents.
     */
    var products = ArrayList<ProductDTO>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        val binding = DataBindingUtil.inflate<RqLayoutProductItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rq_layout_product_item,
            parent,
            false
        )
        return ProductVH(binding, products, callback)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProductItems(products: List<ProductDTO>) {
        this.products.clear()
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ProductVH, position: Int) {

        viewHolder.itemView.setOnClickListener {

            callback?.onItemClick(products[position])
        }

        viewHolder.bind(products[position])
        // Hide the divider under the last item
        viewHolder.binding.line.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {

        return products.size
    }
}
