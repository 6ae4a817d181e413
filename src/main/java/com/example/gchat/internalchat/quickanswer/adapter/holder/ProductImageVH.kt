/*
 * Shows one product image URL from ProductImageAdapter and reports long presses on it back to the
 * adapter.
 */
package com.example.gchat.internalchat.quickanswer.adapter.holder

import android.view.ViewGroup

import com.example.gchat.R
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.quickanswer.adapter.ProductImageAdapter
import com.example.gchat.utils.GlideHelper
import com.bradenex.ui.views.roundimageview.RoundedImageView

import kotlin.math.roundToInt

class ProductImageVH(parent: ViewGroup, layoutId: Int, adapterProduct: ProductImageAdapter) : GBaseVH<String, ProductImageAdapter>(parent, layoutId, adapterProduct) {

    init {
        itemView.setOnLongClickListener {
            adapterProduct.onViewImageLongClick?.invoke(adapterProduct.getItemPosition(layoutPosition))
            // Returning false leaves the long press unconsumed by this listener.
            return@setOnLongClickListener false
        }
    }

    override fun bindData(data: String?) {
        // A null or empty URL loads nothing and leaves whatever the view already shows.
        if (!data.isNullOrEmpty()) {
            // The ratio rounds to 2 before it reaches the loader, so 2f is the value passed.
            val ratio = 1.89375f
            GlideHelper.loadUrlWithSizeCenterCrop(data, itemView.findViewById<RoundedImageView>(R.id.ivImageSource), ratio.roundToInt().toFloat(), itemView.resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_303))
        }
    }
}
