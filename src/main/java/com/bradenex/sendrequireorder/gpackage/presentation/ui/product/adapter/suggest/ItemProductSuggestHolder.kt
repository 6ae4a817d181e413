/*
 * Binds one suggested product into a list row and turns taps on that row into a product action on
 * the shared actionProduct flow. A partial update with "PAYLOAD_UPDATE_SELECTED" only toggles the
 * selection mark. Any other payload reruns the full bind, which sets the name, first image, combo
 * badge, selection mark and price, and installs the click listener.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product.adapter.suggest

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.sendrequireorder.databinding.ItemProductSuggestBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ActionProductType
import com.bradenex.sendrequireorder.gpackage.data.model.ProductActionState
import com.bradenex.sendrequireorder.gpackage.data.model.actionProduct
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductType
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.isShowing
import gchat.ghtk.gservice.utils.Utils

class ItemProductSuggestHolder(val binding: ItemProductSuggestBinding) : BaseVH<ProductModel>(binding.root) {
    override fun bindData(data: ProductModel, position: Int, payloads: MutableList<Any>) {
        // Each payload is handled in turn, so several other payloads rerun the full bind once
        // each. An empty payload list makes this override bind nothing itself.
        payloads.forEach {
            when (it) {
                "PAYLOAD_UPDATE_SELECTED" -> binding.avatarSelected.isShowing(data?.isSelected ?: false)
                else -> {
                    bindData(data, position)
                }
            }
        }
    }

    override fun bindData(data: ProductModel, position: Int) {
        super.bindData(data, position)
        //  set data
        binding.textName.text = data?.productName
        if (data?.images?.isNotEmpty() == true) {
            // Only the first image is shown. Without images, a local add-image drawable is loaded
            // instead.
            GlideHelper.loadUrl(data.images?.get(0) ?: "", binding.avatar)
        } else {
            GlideHelper.loadUrl(R.drawable.ic_add_image_vector, binding.avatar)
        }
        binding.comboOrder.isShowing(ProductType.TYPE_COMBO == data?.type)
        binding.avatarSelected.isShowing(data?.isSelected ?: false)
        binding.textPrice.text = "Giá ${Utils.formatMoney(data?.price ?: "0")} đ"

        // set listener; emits null when there is no item
        binding.llParent.setOnClickListener {
            actionProduct.tryEmit(
                data.let { model ->
                    ProductActionState.CLICK(
                        if (model.images?.isEmpty() == true && model.isSelected == false) ActionProductType.UPDATE_PRODUCT else ActionProductType.SELECTED_PRODUCT,
                        context,
                        model,
                        position
                    )
                }
            )
        }
    }
}
