/*
 * Shows one product image URL in a list item, loaded with center crop at a fixed height dimension,
 * and forwards taps and long presses to callbacks held by the ProductImageAdapter.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.CampaignItemProductImageBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.ProductImageAdapter
import com.bradenex.shopbase.utils.GlideHelper

import kotlin.math.roundToInt

class ProductImageVH(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    adapterProduct: ProductImageAdapter
) :
    GBaseVH<String, ProductImageAdapter>(parent, layoutId, adapterProduct) {

    private var itemBinding: CampaignItemProductImageBinding? = null

    init {
        itemBinding = CampaignItemProductImageBinding.bind(itemView.rootView)
        itemView.setOnLongClickListener {
            // A long press reports which item was pressed, translating layoutPosition through the
            // adapter's getItemPosition.
            adapterProduct.onViewImageLongClick?.invoke(adapterProduct.getItemPosition(layoutPosition))
            // Returning true consumes the long press, so the click listener does not also run
            // when the finger lifts.
            return@setOnLongClickListener true
        }
        itemView.setOnClickListener {
            // A plain tap carries no position; the callback learns only that an image was tapped.
            adapterProduct.onViewImageClick?.invoke()
        }
    }

    override fun bindData(data: String?) {
        // Null or empty URLs load nothing.
        if (!data.isNullOrEmpty()) {
            val condition = 1.89375f
            // roundToInt turns 1.89375 into 2, which reaches the loader as 2.0f.
            val value = condition.roundToInt()

            itemBinding?.ivImageSource?.let { it1 ->
                GlideHelper.loadUrlWithSizeCenterCrop(
                    data.toString(),
                    it1,
                    value.toFloat(),
                    itemView.resources.getDimensionPixelSize(
                        R.dimen.dp_303
                    ))
            }
        }
    }
}
