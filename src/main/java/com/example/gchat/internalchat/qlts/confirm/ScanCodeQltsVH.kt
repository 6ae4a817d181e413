/*
 * Shows one scanned asset code per row, empty when the code is null, and reports that code through
 * the optional removal callback when the row's remove icon is tapped.
 */
package com.example.gchat.internalchat.qlts.confirm

import com.example.gchat.data.model.qlts.QltsAssetCode
import com.example.gchat.databinding.ItemQltsScanOrderCodeBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class ScanCodeQltsVH(
    private val itemBinding: ItemQltsScanOrderCodeBinding,
    private val removeBarCode: ((String?) -> Unit)? = null
) : ViewHolder<QltsAssetCode>(itemBinding) {

    init {
        itemBinding.ivQltsScanOrderCodeItmRemove.setOnClickListener {
            // The item is looked up by layoutPosition at tap time. A missing item or a null code
            // passes null to the callback.
            removeBarCode?.invoke((adapter as FastAdapter<QltsAssetCode>).getItemFromPosition(layoutPosition)?.code)
        }
    }

    override fun bindData(data: QltsAssetCode, position: Int) {
        itemBinding.tvQltsScanOrderCodeItmCode.text = data.code ?: ""
    }

}
