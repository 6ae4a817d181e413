/*
 * Grid cell that shows a product's first image as a thumbnail plus a selection mark. A full bind
 * wires the click callback and loads the image. A payload bind sets the check icon when the
 * payload equals one of the two selection constants declared in the companion.
 */
package com.example.gchat.internalchat.chooseproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.databinding.ItemGridProductBinding
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.ext.ViewHolder

class GridProductVH (
    private val itemGridProductBinding: ItemGridProductBinding,
    val callback: (ProductDTO, Int) -> Unit
) : ViewHolder<ProductDTO>(itemGridProductBinding) {
    companion object {
        const val PAYLOAD_PRODUCT_SELECTED = "PAYLOAD_PRODUCT_SELECTED"
        const val PAYLOAD_PRODUCT_UN_SELECTED = "PAYLOAD_PRODUCT_UN_SELECTED"
        /**
         * Inflates with attachToParent false, because the RecyclerView attaches the item view
         * itself.
         */
        fun create(
            inflater: LayoutInflater, parent: ViewGroup, layoutId: Int,callback: (ProductDTO, Int) -> Unit) : GridProductVH {
                   val itemGridProductBinding = DataBindingUtil.inflate<ItemGridProductBinding>(inflater,layoutId, parent, false)
                    return GridProductVH(itemGridProductBinding,callback)
        }

    }

    /**
     * The click listener is replaced on every bind, so a recycled cell reports only its newest
     * product and the position passed to that bind.
     */
    override fun bindData(data: ProductDTO, position: Int) {
        itemView.setOnClickListener {
            callback.invoke(data, position)
        }
        // A null or empty image list still loads, with an empty URL; otherwise only the first URL
        // is used.
        val imageUrl = when {
            data.imageUrls.isNullOrEmpty() -> ""
            else -> data.imageUrls!![0]
        }
        GlideHelper.loadUrlWithSizeCenterCrop(imageUrl, itemGridProductBinding.productIv, 1.0f, itemView.resources.getDimensionPixelSize(R.dimen.dp_120))

    }

    /**
     * Any payload other than the two constants leaves the check icon unchanged; only the base call
     * acts.
     */
    override fun bindData(data: ProductDTO, payload: Any) {
        super.bindData(data, payload)
        if (payload == PAYLOAD_PRODUCT_SELECTED) {
            itemGridProductBinding.selectedIv.setImageResource(R.drawable.ic_internal_checked)
        } else if (payload == PAYLOAD_PRODUCT_UN_SELECTED) {
            itemGridProductBinding.selectedIv.setImageResource(R.drawable.ic_internal_uncheck)
        }
    }
}
