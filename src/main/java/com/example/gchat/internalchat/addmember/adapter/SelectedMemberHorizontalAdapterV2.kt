/*
 * Builds one FastAdapter of UserDTO chips with a single view type, 0, and treats two items as the
 * same user when their userId values match. Each view holder gets a lambda that reads the onRemove
 * field at tap time, so a handler set through setOnRemove after the adapter exists still receives
 * the taps.
 */
package com.example.gchat.internalchat.addmember.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemSelectedMemberBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.adapter.FastAdapter

/**
 * The horizontal strip of selected users; each chip's close button reports its user through
 * [setOnRemove], and the screen decides what to remove.
 */
class SelectedMemberHorizontalAdapterV2 {

    private var onRemove: ((UserDTO?) -> Unit)? = null

    var adapter: FastAdapter<UserDTO> = FastAdapter(
        hashMapOf(
            0 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                val binding = DataBindingUtil.bind<InternalItemSelectedMemberBinding>(
                    viewGroup.inflaterView(R.layout.internal_item_selected_member)
                )
                // binding!! throws if the inflated layout has no data binding.
                SelectedMemberVH(binding!!) {
                    onRemove?.invoke(it)
                }
            }
        ),
        { 0 },
        { old, new -> old.userId == new.userId }
    )

    fun setOnRemove(onRemove: (UserDTO?) -> Unit) {
        this.onRemove = onRemove
    }
}
