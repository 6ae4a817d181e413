/*
 * Binds one amount value into a row and reports that value when the row is tapped.
 */
package com.example.gchat.internalchat.qlts.confirm

import com.example.gchat.databinding.InternalItemAmountBinding
import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class AmountVH(
    private val itemBinding: InternalItemAmountBinding,
    onSelected: (Int) -> Unit
) : ViewHolder<Int>(itemBinding) {
    init {
        // Set once per holder, so the value is looked up from layoutPosition at tap time.
        itemView.rootView.setOnClickListener {
            (adapter as FastAdapter<Int>).getItemFromPosition(layoutPosition)?.let { onSelected(it) }
        }
    }

    override fun bindData(data: Int, position: Int) {
        itemBinding.tvAmountItmAmount.text = data.toString()
        // The divider gets false only on the last row: with 4 items, position 3 equals 4 - 1.
        itemBinding.vAmountItmDivider.show((adapter?.itemCount ?: 0) - 1 != position)
    }
}
