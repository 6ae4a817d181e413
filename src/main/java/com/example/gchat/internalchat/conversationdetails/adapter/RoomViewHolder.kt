/*
 * Row holder for a list of mixed items that acts only on Room entries. bind shows the room name
 * and passes isBusy to show. A click forwards the clicked Room to the listener.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import com.example.gchat.data.model.appointment.Room
import com.example.gchat.databinding.ItemRoomLocationAppointmentBinding
import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class RoomViewHolder(
    private val itemBinding: ItemRoomLocationAppointmentBinding,
    onItemClickListener: ((Room) -> Unit)?
) : ViewHolder<Any>(itemBinding) {
    init {
        itemView.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            val data = (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            // A non-Room item or a null listener makes the click do nothing.
            if (data is Room && onItemClickListener != null){
                onItemClickListener(data)
            }
        }
    }

    override fun bindData(data: Any, position: Int) {
        // For non-Room data the views keep whatever a recycled holder last showed.
        if (data is Room){
            data.apply {
                itemBinding.tvRoomLocationItmTitle.text = name
                itemBinding.tvRoomLocationItmBusy.show(isBusy)
            }
        }
    }

}
