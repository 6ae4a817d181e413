/*
 * Binds an asset row whose new and old amounts are changed through callbacks instead of scanning.
 * Each amount view's click looks up the item at the holder's current layoutPosition. It then
 * passes the clicked view and that item to changeAmountNew or changeAmountOld. A full bind sets
 * the name and both amounts, and a payload bind refreshes only the amounts when it receives the
 * update-amount payload.
 */
package com.example.gchat.internalchat.qlts.confirm

import android.view.View
import com.example.gchat.data.model.qlts.QltsOrderAsset
import com.example.gchat.databinding.ItemConfirmQltsNoneBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class ConfirmQltsVH(
    private val itemBinding: ItemConfirmQltsNoneBinding,
    private val changeAmountNew: ((view: View, item: QltsOrderAsset) -> Unit)? = null,
    private val changeAmountOld: ((view: View, item: QltsOrderAsset) -> Unit)? = null,
) : ViewHolder<QltsOrderAsset>(itemBinding) {

    init {
        with(itemBinding) {
            // Nothing happens when no item is found at the current position. Here it is the
            // clicked View and item is the row model.
            vConfirmQltsNoneItmAmountNew.setOnClickListener {
                (adapter as FastAdapter<QltsOrderAsset>).getItemFromPosition(layoutPosition)?.let { item ->
                    changeAmountNew?.invoke(it, item)
                }
            }

            vConfirmQltsNoneItmAmountOld.setOnClickListener {
                (adapter as FastAdapter<QltsOrderAsset>).getItemFromPosition(layoutPosition)?.let { item ->
                    changeAmountOld?.invoke(it, item)
                }
            }

        }
    }

    override fun bindData(data: QltsOrderAsset, position: Int) {
        itemBinding.tvConfirmQltsNoneItmName.text = data.assetName ?: ""

        bindAmount(data)
    }

    override fun bindData(data: QltsOrderAsset, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                "PAYLOAD_UPDATE_AMOUNT" -> {
                    bindAmount(data)
                }

            }
        }
    }

    private fun bindAmount(data: QltsOrderAsset) {
        // Null amounts display as 0: amountNew = null and amountOld = 3 show 0 and 3.
        itemBinding.tvConfirmQltsNoneItmAmountNew.text = (data.amountNew ?: 0).toString()
        itemBinding.tvConfirmQltsNoneItmAmountOld.text = (data.amountOld ?: 0).toString()
    }

}
