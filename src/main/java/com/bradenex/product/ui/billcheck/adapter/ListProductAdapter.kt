/*
 * Shows ProductFFModel entries as product rows with an image, name and remaining stock, plus a
 * selection mark driven by each item's isSelected flag. A click reports the item and its position
 * to onItemClickListener. The adapter never changes isSelected itself, so toggling the flag and
 * redrawing the row happen outside this class.
 */
package com.bradenex.product.ui.billcheck.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.product.R
import com.bradenex.product.databinding.ItemProductBillCheckBinding
import com.bradenex.product.ui.billcheck.base.BaseAdapter
import com.bradenex.product.ui.billcheck.base.BaseViewHolder
import com.bradenex.product.utils.GlideHelper
import com.bradenex.shopservice.data.remote.response.billscheck.ProductFFModel

class ListProductAdapter(context: Context) : BaseAdapter<ProductFFModel, ListProductAdapter.ProductViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_bill_check, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindView(getItem(position),position)
    }

    inner class ProductViewHolder(itemView: View) : BaseViewHolder<ProductFFModel>(itemView) {
        private var itemBinding : ItemProductBillCheckBinding? = null

        init {
            // At this point the freshly inflated view has no parent, so rootView resolves to the
            // item view.
            itemBinding = ItemProductBillCheckBinding.bind(itemView.rootView)
        }

        override fun bindView(item: ProductFFModel, pos: Int) {
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, pos)
            }
            itemBinding?.also {
                GlideHelper.loadUrl(item.product_images, it.imgAvt, R.drawable.demo)
                // Visibility is written in both cases, so a recycled row never shows the mark of a
                // product bound to it earlier.
                it.imgSelect.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                it.tvProductName.text = item.product_name
                it.tvDes.text = item.product_name
                // The count is concatenated as is; a number of 12 reads "Tồn: 12 SP".
                it.tvAmountLeft.text = "Tồn: " + item.number + " SP"
            }
        }
    }
}
