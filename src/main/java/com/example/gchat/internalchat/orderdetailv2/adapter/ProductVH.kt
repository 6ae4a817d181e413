/*
 * Fills one product row from a ProductDTO with its name, a weight and quantity line, and its first
 * image, which is loaded through GlideHelper.
 */
package com.example.gchat.internalchat.orderdetailv2.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.databinding.LayoutProductItemBinding
import com.example.gchat.utils.GlideHelper

class ProductVH(
    val binding: LayoutProductItemBinding,
    private val products: List<ProductDTO>,
    callback: OnListenerActionProduct?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ProductDTO) {
        binding.tvProductName.text = item.productName
        // A null weight shows as 0, so a null weight with quantity 2 gives "KL: 0 kg | SL: 2".
        // Quantity is printed as it is.
        binding.tvProductDetail.text =
            "KL: ${item.weight ?: 0} kg | SL: ${item.quantity}"

        val imageUrls = item.imageUrls
        // Only the first URL is loaded. With a null or empty list, ivProduct is cleared.
        if (imageUrls != null && imageUrls.isNotEmpty()) {
            GlideHelper.loadUrl(imageUrls[0], binding.ivProduct)
        } else {
            binding.ivProduct.setImageDrawable(null)
        }
    }
}
