package com.example.gchat.internalchat.conversationdetails.adapter

import com.example.gchat.databinding.ItemMessageProductBinding
import com.example.gchat.utils.GlideHelper
import com.example.gchat.utils.setSingleClick
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.utils.NumberUtils

/**
 * Binds one product row: the image, the name and a formatted price. A tap passes the bound model
 * to the callback received from ListProductAdapter.
 */
class ListProductVH(
    val callback: (ProductSettingModel) -> Unit,
    private val bindingItem: ItemMessageProductBinding
) : ViewHolder<ProductSettingModel>(view = bindingItem.root) {
    override fun bindData(data: ProductSettingModel, position: Int) {
        // The click listener is set again on every bind, so a recycled row reports its current
        // product rather than an earlier one.
        itemView.setSingleClick {
            callback.invoke(data)
        }
        GlideHelper.loadUrl(data.imageLink, bindingItem.productIv)
        bindingItem.productNameTv.text = data.name
        // The price text is the formatted number followed by a space and one fixed suffix
        // character.
        bindingItem.productPriceTv.text =
            NumberUtils.formatPriceNumber(data.price).plus(" \u0111")
    }
}
