package com.example.gchat.internalchat.bookingcalendar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.RepeatedTypeEnum
import com.example.gchat.databinding.ItemRepeatBookingBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter

/**
 * The repeat options of a booking. The options are shared enum constants whose selection flag
 * changes in place, so a submitted list always redraws the selection through a payload.
 */
class RepeatAdapter {

    private var onClickItem: ((RepeatedTypeEnum) -> Unit)? = null

    var adapter: FastAdapter<RepeatedTypeEnum> = FastAdapter(
        hashMapOf(
            0 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                RepeatVH(
                    DataBindingUtil.bind<ItemRepeatBookingBinding>(
                        viewGroup.inflaterView(R.layout.item_repeat_booking)
                    )!!
                ) { onClickItem?.invoke(it) }
            }
        ),
        { 0 },
        { old, new -> old == new },
        { _, _ -> "PAYLOAD_UPDATE_SELECTED" },
        { _, _ -> false }
    )

    fun setOnClickItem(onClick: (RepeatedTypeEnum) -> Unit) {
        onClickItem = onClick
    }
}
