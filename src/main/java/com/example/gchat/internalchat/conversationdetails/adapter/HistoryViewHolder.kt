/*
 * Shows a saved location-history entry as a title row and reports clicks on it with the clicked
 * entry. Both the full bind and the payload bind write the same text.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import com.example.gchat.data.model.appointment.HistoryLocationAppointment
import com.example.gchat.databinding.ItemSearchHistoryLocationAppointmentBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class HistoryViewHolder(
    private val itemBinding: ItemSearchHistoryLocationAppointmentBinding,
    onItemClickListener: ((HistoryLocationAppointment) -> Unit)?
) : ViewHolder<Any>(itemBinding) {
    override fun bindData(data: Any, position: Int) {
        when (data) {
            is HistoryLocationAppointment -> {
                itemBinding.tvSearchHistoryLocationItmTitle.text = data.content
            }
        }
    }

    /**
     * Partial rebind: only a "PAYLOAD_DATA_LOCATION" payload updates the title, and other payloads
     * are ignored.
     */
    override fun bindData(data: Any, payloads: List<Any>) {
        payloads.forEach {
            if (it == "PAYLOAD_DATA_LOCATION") {
                when (data) {
                    is HistoryLocationAppointment -> {
                        itemBinding.tvSearchHistoryLocationItmTitle.text = data.content
                    }
                }
            }
        }
    }

    init {
        itemView.setOnClickListener {
            // Looks the item up at click time by layoutPosition, so the listener gets the current
            // entry; items of other types are ignored.
            val item = (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            if (item is HistoryLocationAppointment) {
                onItemClickListener?.invoke(item)
            }
        }
    }
}
