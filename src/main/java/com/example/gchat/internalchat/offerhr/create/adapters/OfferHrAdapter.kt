/*
 * Builds a single-view-type FastAdapter of OfferHr rows, each bound to an OfferHrVH that forwards
 * chat-open and item taps to the openChat and onClickItem callbacks.
 */
package com.example.gchat.internalchat.offerhr.create.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.offerhr.OfferHr
import com.example.gchat.databinding.ItemOfferHrInternalBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class OfferHrAdapter {

    /**
     * Both callbacks are read only when a holder fires them, so they may be assigned after the
     * adapter exists.
     */
    var onClickItem: ((OfferHr) -> Unit)? = null
    var openChat: ((String) -> Unit)? = null

    /**
     * onItemViewType always returns 1, the only key in onBindViews. Items are matched by ==.
     */
    val adapter = FastAdapter(
        onBindViews = hashMapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<OfferHr>>(
            1 to { _, parent, _ ->
                OfferHrVH(DataBindingUtil.bind<ItemOfferHrInternalBinding>(parent.inflaterView(R.layout.item_offer_hr_internal))!!,
                    { openChat?.invoke(it ?: return@OfferHrVH) },
                    { onClickItem?.invoke(it ?: return@OfferHrVH) })
            }
        ),
        onItemViewType = { 1 },
        compareTheSame = { oldItem, newItem ->
            oldItem == newItem
        }
    )
}
