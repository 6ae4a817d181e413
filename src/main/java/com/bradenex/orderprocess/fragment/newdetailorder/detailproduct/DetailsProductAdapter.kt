/*
 * Lists an order's products in a RecyclerView, one row per ProductDTO with its image, name and a
 * summary line. A tap on a row passes that product to onClickProduct.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.detailproduct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemProductDetailsBinding
import com.bradenex.orderprocess.fragment.newdetailorder.dto.ProductDTO
import com.bradenex.utils.GlideHelper
import com.bradenex.utils.NumberUtils

class DetailsProductAdapter(
    var dataList: List<ProductDTO>
) : RecyclerView.Adapter<DetailsProductAdapter.ProductViewHolder>() {

    /**
     * Set by the owner; when it is null, row taps do nothing.
     */
    var onClickProduct: ((ProductDTO) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder { // Tạo viewHolder
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_details, parent, false)
        return ProductViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Each bind fills the holder again from the item at that position.
        holder.setData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ProductViewHolder(val itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        var binding: ItemProductDetailsBinding? = null
        var model: ProductDTO? = null

        init {
            // Binds once per holder; when binding is null, setData shows nothing.
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(model: ProductDTO) {
            this.model = model
            binding?.let {
                // Uses the first image URL, or an empty string when the list is null or empty.
                GlideHelper.loadUrl(model.imageUrls?.getOrNull(0) ?: "", it.rivAvatar)
                it.tvProductName.text = model.productName
                // Missing quantity, weight and price show as 0. For example,
                // quantity 2 and weight 1.5 give "SL: 2 | KL: 1.5 kg | ...".
                val quantity = model.quantity ?: 0
                val weight = model.weight ?: 0
                val money = NumberUtils.formatMoneyOrder(model.retailPrices ?: 0L)
                it.tvProductPrice.text = "SL: $quantity | KL: $weight kg | Giá bán: $money đ"

                // The listener is replaced on every bind, so a recycled row reports its current
                // product.
                it.root.setOnClickListener {
                    onClickProduct?.invoke(model)
                }
            }
        }
    }

}
