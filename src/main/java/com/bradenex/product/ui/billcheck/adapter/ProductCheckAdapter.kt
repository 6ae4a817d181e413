/*
 * Shows ProductCheckModel entries as read-only detail rows: image, name, description and three
 * counts for the system, original and broken quantities. No click listener is set on these rows,
 * so onItemClickListener is never invoked from this adapter.
 */
package com.bradenex.product.ui.billcheck.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.product.R
import com.bradenex.product.databinding.ItemProductBillsCheckDetailBinding
import com.bradenex.product.ui.billcheck.base.BaseAdapter
import com.bradenex.product.ui.billcheck.base.BaseViewHolder
import com.bradenex.product.utils.GlideHelper
import com.bradenex.shopservice.data.remote.response.billscheck.ProductCheckModel

class ProductCheckAdapter(context: Context) : BaseAdapter<ProductCheckModel, ProductCheckAdapter.ProductViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_bills_check_detail, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindView(getItem(position),position)
    }

    inner class ProductViewHolder(itemView: View) : BaseViewHolder<ProductCheckModel>(itemView) {
        private var itemBinding : ItemProductBillsCheckDetailBinding? = null

        init {
            // The inflated item view has no parent yet, so rootView is that view itself.
            itemBinding = ItemProductBillsCheckDetailBinding.bind(itemView.rootView)
        }

        /**
         * The binding is created once per holder; bind only overwrites the text and image, so
         * every field is reset for each item.
         */
        override fun bindView(item: ProductCheckModel, pos: Int) {
            itemBinding?.let {
                GlideHelper.loadUrl(item.productImage, it.icAvatar, R.drawable.demo)
                it.tvName.text = item.productName
                it.tvDes.text = item.description
                // Each count goes through toString with no unit, so a sysNumber of 5 shows just
                // "5".
                it.tvSys.text = item.sysNumber.toString()
                it.tvOriginal.text = item.number.toString()
                it.tvBreak.text = item.brokenNumber.toString()
            }
        }
    }
}
