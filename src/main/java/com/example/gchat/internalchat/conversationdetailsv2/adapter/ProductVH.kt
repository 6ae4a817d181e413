/*
 * Binds a preview card for a ProductSettingModel, showing its name, formatted price and thumbnail.
 * The user can drop the card through the same FastAdapter lookup and onRemove callback that the
 * other preview holders use.
 */
package com.example.gchat.internalchat.conversationdetailsv2.adapter

import com.example.gchat.databinding.ItemBottomProductSelectedBinding
import com.example.gchat.internalchat.Utils
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ProductVH(
    private val itemBinding: ItemBottomProductSelectedBinding,
    onRemove: ((Any?, Int) -> Unit)? = null
) : ViewHolder<Any>(itemBinding) {

    init {
        itemBinding.ivGalleryImageSelectedItmRemove.setOnClickListener {
            // Logging happens before the position guard, so clicks on a detached holder are still
            // logged even though they are then ignored.
            LogUserUtils.setLog(ActionLogModel("chat_details", "exit_preview_product",
                "Màn chats details", "Exit preview SP"), it)
            if (layoutPosition < 0) return@setOnClickListener
            val model = (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            onRemove?.invoke(model, layoutPosition)
        }
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is ProductSettingModel -> {
                itemBinding.productNameTv.text = data.productName
                // The đ suffix is appended after the text returned by Utils.formatMoney.
                itemBinding.productPriceTv.text = "${Utils.formatMoney(data.price)}đ"
                GlideHelper.loadUrlCenterCrop(data.imageLink, itemBinding.ivAddressSelectedThumb)
            }
        }
    }
}
