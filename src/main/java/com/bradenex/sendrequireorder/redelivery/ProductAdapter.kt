/*
 * Shows a fixed list of products as numbered rows in a RecyclerView. onCreateViewHolder inflates
 * one row binding per holder, and onBindViewHolder hands the product at each position to
 * ViewHolder.bind, which fills in the name, price, quantity, weight and image.
 */
package com.bradenex.sendrequireorder.redelivery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.sendrequireorder.databinding.ItemProductRedeliveryBinding
import com.bradenex.sendrequireorder.dto.ProductDTO
import com.bradenex.sendrequireorder.utils.formatMoney

class ProductAdapter(private val listProduct: List<ProductDTO>) :
    RecyclerView.Adapter<ProductAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemProductRedeliveryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(
            listProduct[position],
            position
        )
    }

    override fun getItemCount(): Int {
        return listProduct.size
    }

    inner class ViewHolder(private val itemBinding: ItemProductRedeliveryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(product: ProductDTO, index: Int) {
            itemBinding.run {
                // The number shown is one-based, so the product at position 0 appears as "1.
                // name".
                txtProductName.text = "${index + 1}. ${product.productName}"
                // A null retailPrices leaves the price blank; otherwise the price is formatted
                // with formatMoney(true) and " đ" is added after it.
                txtProductMoney.text = product.retailPrices?.let { it.formatMoney(true) + " đ" } ?: ""
                // A null quantity or weight sets the text to null, so the view shows nothing.
                txtQuantity.text = product.quantity?.toString()
                txtWeight.text = product.weight?.toString()
                // Only the first URL is loaded; clearing the drawable when there is none stops a
                // recycled row from keeping the previous product's image.
                if (!product.imageUrls.isNullOrEmpty()) {
                    GlideHelper.loadAvatar(product.imageUrls?.firstOrNull() ?: "", ivProduct)
                } else {
                    ivProduct.setImageDrawable(null)
                }
            }

        }

    }
}
