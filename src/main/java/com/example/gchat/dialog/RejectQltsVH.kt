/*
 * Binds one RejectQlts row as a checkbox icon from its selected flag plus its name, reports taps
 * by layout position to the dialog's callback, and on payload rebinds redraws only the icon.
 */
package com.example.gchat.dialog

import com.example.gchat.R
import com.example.gchat.databinding.ItemRejectQltsBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class RejectQltsVH(
    private val itemBinding: ItemRejectQltsBinding,
    onSelected: (position: Int) -> Unit,
) : ViewHolder<RejectQlts>(itemBinding) {

    init {
        // The position is reported only when the holder's adapter is a FastAdapter.
        itemView.rootView.setOnClickListener {
            if (adapter is FastAdapter<*>) {
                onSelected(layoutPosition)
            }
        }
    }

    override fun bindData(data: RejectQlts, position: Int) {
        itemBinding.ivRejectQltsItmSelected.setImageResource(
            if (data.selected) R.drawable.ic_checkbox_rect_green
            else R.drawable.ic_un_checkbox_1001
        )
        itemBinding.tvRejectQltsItmName.text = data.name ?: ""
    }

    override fun bindData(data: RejectQlts, payloads: List<Any>) {
        // Redraws the icon once per payload entry, whatever its value; the name text stays
        // unchanged.
        payloads.forEach {
            //update view
            itemBinding.ivRejectQltsItmSelected.setImageResource(
                if (data.selected) R.drawable.ic_checkbox_rect_green
                else R.drawable.ic_un_checkbox_1001
            )
        }
    }
}
