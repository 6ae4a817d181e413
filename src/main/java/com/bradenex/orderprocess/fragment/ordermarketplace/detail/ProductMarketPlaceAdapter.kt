/*
 * Shows product rows in a RecyclerView-style list, each with the product name and at most one
 * image. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item at that
 * position to the holder. The holder keeps one view binding and loads the image through
 * glideManager.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemProductMpBinding
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.ProductMp
import com.bradenex.orderprocess.utils.glideManager

class ProductMarketPlaceAdapter(context: Context) :BaseAdapter<ProductMp, ProductMarketPlaceAdapter.ProductMarketPlaceViewHolder>(context){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductMarketPlaceViewHolder {
        // attachToRoot is false because the list attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_mp, parent, false)
        return ProductMarketPlaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductMarketPlaceViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class ProductMarketPlaceViewHolder(itemView: View):BaseViewHolder<ProductMp>(itemView){
        private var itemBinding:ItemProductMpBinding? = null
        init {
            // The binding is created once per holder, so each rebind reuses the same view
            // references instead of looking them up again.
            itemBinding = ItemProductMpBinding.bind(itemView.rootView)
        }

        override fun bindView(item: ProductMp, position: Int) {
            itemBinding?.apply {
                tvProduct.text = item.productName
                // When imageUrls is null or empty, no load is started, so imvProduct shows
                // no_image.
                glideManager(itemView.context).clear(imvProduct)
                imvProduct.setImageResource(R.drawable.no_image)
                item.imageUrls?.apply {
                    if(this.isNotEmpty()){
                        // Only the first URL is shown, so for a list of ["a", "b"] just "a" is
                        // loaded.
                        glideManager(itemView.context)
                            .load(this[0])
                            .placeholder(R.drawable.no_image)
                            .into(imvProduct)
                    }
                }
            }
        }

    }
}
