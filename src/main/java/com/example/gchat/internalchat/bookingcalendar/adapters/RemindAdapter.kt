package com.example.gchat.internalchat.bookingcalendar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.RemindBookingCalendar
import com.example.gchat.databinding.ItemRemindBookingBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter

/**
 * The remind options of a booking. The options are shared enum constants whose selection flag
 * changes in place, so a submitted list always redraws the selection through a payload.
 */
class RemindAdapter {

    private var onClickItem: ((RemindBookingCalendar) -> Unit)? = null

    var adapter: FastAdapter<RemindBookingCalendar> = FastAdapter(
        hashMapOf(
            0 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                RemindVH(
                    DataBindingUtil.bind<ItemRemindBookingBinding>(
                        viewGroup.inflaterView(R.layout.item_remind_booking)
                    )!!
                ) { onClickItem?.invoke(it) }
            }
        ),
        { 0 },
        { old, new -> old == new },
        { _, _ -> "PAYLOAD_UPDATE_SELECTED" },
        { _, _ -> false }
    )

    fun setOnClickItem(onClick: (RemindBookingCalendar) -> Unit) {
        onClickItem = onClick
    }
}
