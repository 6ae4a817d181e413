/*
 * Fills one product row with the name, a weight and quantity line, and the first product image, if
 * there is one.
 */
package com.bradenex.sendrequireorder.orderdetails.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.sendrequireorder.databinding.RqLayoutProductItemBinding
import com.bradenex.sendrequireorder.dto.ProductDTO
import com.bradenex.utils.GlideHelper

class ProductVH(
    val binding: RqLayoutProductItemBinding,
    private val products: List<ProductDTO>,
    callback: OnListenerActionProduct?
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("DefaultLocale")
    fun bind(item: ProductDTO) {
        binding.tvProductName.text = item.productName
        // A null weight shows as 0, so a null weight with quantity 3 gives "KL: 0 kg | SL: 3".
        val weight: Number = item.weight ?: 0
        val result = "KL: ${weight} kg" + " | " + "SL: ${item.quantity}"
        binding.tvProductDetail.text = result
        // Clearing the image first keeps a recycled row from showing the previous product's
        // picture.
        binding.ivProduct.setImageDrawable(null)
        item.imageUrls?.let {
            // Only the first image is loaded. A null or empty list leaves the image view
            // empty.
            if (it.isNotEmpty()) {
                GlideHelper.loadUrl(it[0],binding.ivProduct)
            }
        }

    }
}
