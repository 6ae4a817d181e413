/*
 * Binds one chosen product: first image, price text and name. Tapping the remove icon sends the
 * holder's current adapter position to the callback, and the adapter's owner decides what to
 * remove.
 */
package com.example.gchat.internalchat.chooseproduct.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.databinding.InternalItemProductSelectedBinding
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.NumberUtils
import kotlin.math.roundToInt

class ProductSelectedVH(
    val binding: InternalItemProductSelectedBinding,
    val callback: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(productDTO: ProductDTO) {
        // With no images an empty URL is still passed to the loader.
        val imageUrl = when {
            productDTO.imageUrls.isNullOrEmpty() -> ""
            else -> productDTO.imageUrls!![0]
        }
        val desireWidth = itemView.resources.getDimensionPixelSize(R.dimen.dp_150)
        GlideHelper.loadUrlWithSizeCenterCrop(imageUrl, binding.productIv, 1.5f, desireWidth)
        // A null or zero price shows a fixed placeholder text. Any other value is formatted as
        // money, and a null result from the formatter falls back to "0 đ".
        binding.priceTv.text = when (val retailPrice = productDTO.retailPrices) {
            null, 0L -> "Chưa cập nhật giá"
            else -> NumberUtils.formatMoneyOrder(retailPrice) ?: "0 đ"
        }
        binding.productNameTv.text = productDTO.productName
        // The position is read when the tap happens, not at bind time. If the holder is no longer
        // bound it can be RecyclerView.NO_POSITION.
        binding.removeIv.setOnClickListener {
            callback.invoke(absoluteAdapterPosition)
        }
    }
}
