/*
 * Binds a read-only asset row that cannot be scanned: the name, a divider whose show flag is false
 * on the last row, and the received count. Payload binds act only on the update-amount payload and
 * ignore any other.
 */
package com.example.gchat.internalchat.qlts.confirm

import com.example.gchat.data.model.qlts.QltsOrderAsset
import com.example.gchat.databinding.ItemConfirmQltsUnableScanBinding
import com.example.gchat.extension.show
import com.bradenex.base.adapter.ext.ViewHolder

class ConfirmQltsUnableScanVH(
    private val itemBinding: ItemConfirmQltsUnableScanBinding
) : ViewHolder<QltsOrderAsset>(itemBinding) {

    override fun bindData(data: QltsOrderAsset, position: Int) {
        with(itemBinding) {
            tvConfirmQltsUnableScanItmName.text = data.assetName
            vConfirmQltsUnableScanItmDivider.show(position != (adapter?.itemCount ?: 0) - 1)
        }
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
        // This row shows received rather than amountNew, and a null value displays as 0.
        itemBinding.tvConfirmQltsUnableScanItmAmountNew.text = (data.received ?: 0).toString()
    }

}
