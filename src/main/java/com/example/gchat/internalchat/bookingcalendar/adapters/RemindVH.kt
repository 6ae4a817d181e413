/*
 * Binds one reminder choice in a list. A full bind sets the prefixed title, the selection colour
 * and the row divider, while a payload bind only recolours the label. Tapping the row looks the
 * item up through the adapter and passes it to the callback.
 */
package com.example.gchat.internalchat.bookingcalendar.adapters

import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.data.model.RemindBookingCalendar
import com.example.gchat.databinding.ItemRemindBookingBinding
import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class RemindVH(
    private val itemBinding: ItemRemindBookingBinding,
    onClick: (record: RemindBookingCalendar) -> Unit
) : ViewHolder<RemindBookingCalendar>(itemBinding) {
    init {
        itemBinding.apply {
            tvRemindBookingItmName.maxEms
            root.setOnClickListener {
                // The item is looked up at tap time from the current position, so a recycled
                // holder reports the item it shows now. The adapter must be a FastAdapter, or the
                // cast throws.
                val currentItem = (adapter as FastAdapter<RemindBookingCalendar>).getItemFromPosition(layoutPosition)
                onClick(currentItem!!)
            }
        }
    }

    override fun bindData(data: RemindBookingCalendar, position: Int) {
        itemBinding.apply {
            tvRemindBookingItmName.text = "Nhắc trước ${data.title}"
            binSelected(data.isSelected)
            // The divider is hidden only on the last row: with 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            vRemindBookingItmDivider.show(bindingAdapterPosition != (adapter?.itemCount ?: 0) - 1)
        }
    }

    override fun bindData(data: RemindBookingCalendar, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                "PAYLOAD_UPDATE_SELECTED" -> {
                    binSelected(data.isSelected)
                }
            }
        }
    }

    private fun binSelected(isSelected: Boolean) {
        itemBinding.apply {
            tvRemindBookingItmName.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (isSelected) R.color.colorPrimary else R.color.black
                )
            )

        }
    }
}
