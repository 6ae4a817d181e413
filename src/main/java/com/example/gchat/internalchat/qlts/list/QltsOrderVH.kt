/*
 * Fills one order-asset row with name, payment-type label, amount, type name and a Glide-loaded
 * avatar. Null name, type and avatar fall back to empty strings.
 */
package com.example.gchat.internalchat.qlts.list

import com.example.gchat.R
import com.example.gchat.databinding.ItemQltsOrderDetailBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.qlts.model.QltsOrderAssetView
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.ext.ViewHolder

class QltsOrderVH(
    val itemBinding: ItemQltsOrderDetailBinding
) : ViewHolder<QltsOrderAssetView>(itemBinding) {

    override fun bindData(data: QltsOrderAssetView, position: Int) {
        itemBinding.tvQltsOrderDetailItmName.text = data.assetName ?: ""
        itemBinding.tvQltsOrderDetailItmPaymentType.text =
            itemView.context.getString(
                R.string.internal_qlts_payment_type,
                itemView.context.getString(
                    if (data.costType == "4") R.string.internal_qlts_payment_type_change
                    else R.string.internal_qlts_payment_type_new
                )
            )
        itemBinding.tvQltsOrderDetailItmAmount.text =
            itemView.context.getString(R.string.internal_qlts_amount, data.amount)
        itemBinding.tvQltsOrderDetailItmType.text =
            itemView.context.getString(R.string.internal_qlts_type, data.nameType ?: "")
        // True for every row but the last. With 3 items, position 2 gives false. Without an
        // adapter the count is 0, so the comparison is with -1.
        itemBinding.vQltsOrderDetailDivider.show(position != (adapter?.itemCount ?: 0) - 1)
        GlideHelper.loadUrl(data.assetAvatar ?: "", itemBinding.ivQltsOrderDetailItmAvatar)
    }
}
