/*
 * Binds one selectable product row and turns taps on it into events. The row shows the name, the
 * first image or a placeholder, size, weights, quantity, a combo badge and a check mark. Taps on
 * the row and its picker buttons are emitted on the shared actionProduct flow. The transport
 * option type given at construction decides whether the size or the weight picker is offered.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product.adapter

import android.annotation.SuppressLint

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.sendrequireorder.databinding.ItemProductSelectionBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ActionProductType
import com.bradenex.sendrequireorder.gpackage.data.model.ProductActionState
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductType
import com.bradenex.sendrequireorder.gpackage.data.model.actionProduct
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBS
import com.bradenex.sendrequireorder.gpackage.data.model.isValidSize
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.adapter.ProductSelectionAdapter.Companion.PAYLOAD_UPDATE_SELECTED
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.isShowing

class ItemProductHolder(val binding: ItemProductSelectionBinding, private val typeTransaction: TransportOptionType?) : BaseVH<ProductModel>(binding.root) {

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun bindData(data: ProductModel, position: Int, payloads: MutableList<Any>) {
        // A selection payload only toggles the check mark; anything else rebinds the whole item
        payloads.forEach { payload ->
            when (payload) {
                PAYLOAD_UPDATE_SELECTED -> {
                    binding.avatarSelected.isShowing(data?.isSelected ?: false)
                }

                else -> {
                    bindData(data, position)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun bindData(data: ProductModel, position: Int) {
        super.bindData(data, position)
        binding.textName.text = data?.productName

        // With at least one image, the first is loaded and the pickers are offered: size for
        // TYPE_BBS, and weight for any other type, null included. Without images, a placeholder
        // and a warning replace every picker, so the product cannot be sized, weighed or counted
        // from this row.
        if (!data?.images.isNullOrEmpty()) {
            GlideHelper.loadUrl(
                data?.images?.get(0) ?: "",
                binding.avatar
            )
            binding.tvWarningImage.isShowing(false)
            binding.btnSelectCount.isShowing(true)
            binding.btnSelectSize.isShowing(typeTransaction == TransportOptionType.TYPE_BBS)
            binding.btnSelectWeight.isShowing(!(typeTransaction == TransportOptionType.TYPE_BBS))
        } else {
            GlideHelper.loadUrl(
                R.drawable.ic_add_image_vector,
                binding.avatar
            )
            binding.tvWarningImage.isShowing(true)
            binding.btnSelectCount.isShowing(false)
            binding.btnSelectWeight.isShowing(false)
            binding.btnSelectSize.isShowing(false)
        }

        if (data?.isValidSize() == true) {
            // For example, length 10, width 20 and height 30 show "10 x 20 x 30". When isValidSize
            // is not true, the text is cleared so a reused row keeps no earlier size.
            binding.textBigSize.setText("${data.length} x ${data.width} x ${data.height}")
        } else {
            binding.textBigSize.setText("")
        }


        binding.comboOrder.isShowing(data?.type == ProductType.TYPE_COMBO)
        binding.textWeight.text = "${data?.weight}"
        // The value from getWeightBBS appears after a separator with a kg suffix, beside the plain
        // weight.
        binding.textWeightBigSize.text = " | ${data?.getWeightBBS()} kg"
        binding.textCount.text = "${data?.quantity}"

        binding.avatarSelected.isShowing(data?.isSelected ?: false)

        binding.llParent.setOnClickListener {
            // Only an unselected item whose image list exists but is empty opens the product
            // update. A null list or a selected item goes to selection, so a selected item without
            // images can still be deselected.
            if (data?.images?.isEmpty() == true && data.isSelected.not()) {
                actionProduct.tryEmit(ProductActionState.CLICK(ActionProductType.UPDATE_PRODUCT, context, data, position))
            } else {
                actionProduct.tryEmit(data.let { ProductActionState.CLICK(ActionProductType.SELECTED_PRODUCT, context, it, position) })
            }
        }

        // Each picker button emits its own action type with the same item and position, leaving
        // the reaction to whoever collects actionProduct.
        binding.btnSelectWeight.setOnClickListener {
            actionProduct.tryEmit(data.let { ProductActionState.CLICK(ActionProductType.WEIGHT_PICKER, context, it, position) })
        }

        binding.btnSelectSize.setOnClickListener {
            actionProduct.tryEmit(data.let { ProductActionState.CLICK(ActionProductType.SIZE_BBS_PICKER, context, it, position) })
        }

        binding.btnSelectCount.setOnClickListener {
            actionProduct.tryEmit(data.let { ProductActionState.CLICK(ActionProductType.QUANTITY_PICKER, context, it, position) })
        }
    }
}
