/*
 * Binds one repeat-type choice in a list, shown as a text chip whose text colour and background
 * both reflect selection. A full bind sets the title and the selection style, while a payload bind
 * only restyles the chip. Only the chip text, not the whole row, handles taps, and each tap
 * resolves the item through the adapter.
 */
package com.example.gchat.internalchat.bookingcalendar.adapters

import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.data.model.RepeatedTypeEnum
import com.example.gchat.databinding.ItemRepeatBookingBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class RepeatVH(
    private val itemBinding: ItemRepeatBookingBinding,
    onClick: (record: RepeatedTypeEnum) -> Unit
) : ViewHolder<RepeatedTypeEnum>(itemBinding) {
    init {
        itemBinding.apply {
            tvRepeatBookingItm.setOnClickListener {
                val currentItem = (adapter as FastAdapter<RepeatedTypeEnum>).getItemFromPosition(layoutPosition)
                onClick(currentItem!!)
            }
        }
    }

    override fun bindData(data: RepeatedTypeEnum, position: Int) {
        itemBinding.apply {
            tvRepeatBookingItm.text = data.title
            binSelected(data.isSelected)
        }
    }

    override fun bindData(data: RepeatedTypeEnum, payloads: List<Any>) {
        payloads.forEach {
            // Only the PAYLOAD_UPDATE_SELECTED string is acted on; any other payload leaves the
            // row as it was last bound.
            when (it) {
                "PAYLOAD_UPDATE_SELECTED" -> {
                    binSelected(data.isSelected)
                }
            }
        }
    }

    private fun binSelected(isSelected: Boolean) {
        itemBinding.apply {
            tvRepeatBookingItm.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (isSelected) R.color.white else R.color.black
                )
            )
            // Selected shows white text on the green background; unselected shows black text on
            // the gray outline.
            tvRepeatBookingItm.setBackgroundResource(if (isSelected) R.drawable.bg_green_radius_3dp else R.drawable.stroke_gray_radius_3dp)
        }
    }
}
