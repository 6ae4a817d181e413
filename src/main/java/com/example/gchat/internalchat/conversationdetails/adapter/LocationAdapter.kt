/*
 * Backs the location screens with a single FastAdapter that holds mixed items. A type function
 * sends each item to one of three row factories. Every factory lambda reads the listener
 * properties when a row is tapped, not when it is built. A null listener makes that tap do
 * nothing.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.example.gchat.data.model.appointment.HistoryLocationAppointment
import com.example.gchat.data.model.appointment.Room
import com.example.gchat.databinding.ItemLocationBinding
import com.example.gchat.databinding.ItemRoomLocationAppointmentBinding
import com.example.gchat.databinding.ItemSearchHistoryLocationAppointmentBinding
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail

/**
 * The list of the location screens: places (LocationDetail), earlier searches
 * (HistoryLocationAppointment) and meeting rooms (Room), each with its own row. The click callbacks
 * are read when a row is tapped, so they may be set after the list is shown.
 */
class LocationAdapter(private val showSendIcon: Boolean = false) {
    private var onItemClickListener: ((LocationDetail) -> Unit)? = null
    /**
     * Also used as the fallback for a plain tap on a place row when no item listener is set.
     */
    private var onSendLocation: ((LocationDetail) -> Unit)? = null
    private var onItemHistoryClickListener: ((HistoryLocationAppointment) -> Unit)? = null
    private var onItemRoomClickListener: ((Room) -> Unit)? = null

    /**
     * Maps each row type to a factory that inflates its binding. For a place row, a tap calls
     * onItemClickListener if it is set and otherwise onSendLocation; the send icon calls only
     * onSendLocation and is shown when showSendIcon is true.
     */
    private val map = hashMapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Any>>(
        TYPE_LOCATION to { inflater: LayoutInflater, parent: ViewGroup, attach: Boolean ->
            LocationViewHolder(
                ItemLocationBinding.inflate(inflater, parent, attach),
                showSendIcon,
                { (onItemClickListener ?: onSendLocation)?.invoke(it) },
                { onSendLocation?.invoke(it) })
        },
        TYPE_HISTORY to { inflater: LayoutInflater, parent: ViewGroup, attach: Boolean ->
            HistoryViewHolder(ItemSearchHistoryLocationAppointmentBinding.inflate(inflater, parent, attach)) {
                onItemHistoryClickListener?.invoke(it)
            }
        },
        TYPE_ROOM to { inflater: LayoutInflater, parent: ViewGroup, attach: Boolean ->
            RoomViewHolder(ItemRoomLocationAppointmentBinding.inflate(inflater, parent, attach)) {
                onItemRoomClickListener?.invoke(it)
            }
        })

    /**
     * The type function sends any item that is not a history entry or a room to the place row. The
     * next function matches two LocationDetail items by id alone and other items by equals. The
     * one after that gives every change the same payload, and the last compares whole items by
     * equals.
     */
    val adapter: FastAdapter<Any> = FastAdapter(
        map,
        { item: Any ->
            when (item) {
                is HistoryLocationAppointment -> TYPE_HISTORY
                is Room -> TYPE_ROOM
                else -> TYPE_LOCATION
            }
        },
        { oldItem: Any, newItem: Any ->
            if (oldItem is LocationDetail && newItem is LocationDetail) oldItem.id == newItem.id else oldItem == newItem
        },
        { _: Any, _: Any -> PAYLOAD_DATA_LOCATION },
        { oldItem: Any, newItem: Any -> oldItem == newItem }
    )

    fun setOnItemClickListener(listener: (LocationDetail) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnSendLocation(listener: (LocationDetail) -> Unit) {
        onSendLocation = listener
    }

    fun setOnItemHistoryClickListener(listener: (HistoryLocationAppointment) -> Unit) {
        onItemHistoryClickListener = listener
    }

    fun setOnItemRoomClickListener(listener: (Room) -> Unit) {
        onItemRoomClickListener = listener
    }

    companion object {
        /**
         * Public so that row holders can recognise this payload.
         */
        const val PAYLOAD_DATA_LOCATION = "PAYLOAD_DATA_LOCATION"
        /**
         * These values only need to be distinct keys in the factory map.
         */
        private const val TYPE_LOCATION = 1
        private const val TYPE_HISTORY = 2
        private const val TYPE_ROOM = 3
    }
}
