/*
 * Binds one selected-product row, showing its name, its price formatted with a "đ" suffix and its
 * thumbnail. The remove button looks up the item at the holder's layout position and passes it
 * with that position to onRemove.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import com.example.gchat.databinding.ItemBottomProductSelectedBinding
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.utils.NumberUtils

class ProductVH(
    private val itemBinding : ItemBottomProductSelectedBinding,
    onRemove: ((model: ProductSettingModel?, index: Int) -> Unit)? = null
) : ViewHolder<ProductSettingModel>(itemBinding)  {

    init {
        itemBinding.ivGalleryImageSelectedItmRemove.setOnClickListener {
            // A negative position, such as RecyclerView.NO_POSITION (-1) for a holder that is no
            // longer laid out, makes the click do nothing.
            if(layoutPosition < 0)
                return@setOnClickListener
            @Suppress("UNCHECKED_CAST")
            val item = (adapter as FastAdapter<ProductSettingModel>).getItemFromPosition(layoutPosition)
            // ProductAdapter.removeItem uses this position as the index to remove.
            onRemove?.invoke(item, layoutPosition)
        }
    }

    override fun bindData(data: ProductSettingModel, position: Int) {
        itemBinding.apply {
            productNameTv.text = data.productName
            productPriceTv.text = "${NumberUtils.formatPriceNumber(data.price)} đ"
            GlideHelper.loadUrl(data.imageLink, ivAddressSelectedThumb)
        }
    }

}
