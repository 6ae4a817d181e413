/*
 * Holds a FastAdapter for ResignReasonModel rows with one view type, 1. Each row inflates the
 * reason layout and is bound by a ReasonOfferHrVH, which passes tapped reasons on to onClickItem.
 */
package com.example.gchat.internalchat.offerhr.create.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.ItemCreateOfferHrReasonBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.offerhr.create.model.ResignReasonModel
import com.bradenex.base.adapter.FastAdapter

class ReasonOfferHrAdapter {
    val adapter = FastAdapter(
        hashMapOf(
            1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                val binding =
                    DataBindingUtil.bind<ItemCreateOfferHrReasonBinding>(
                        parent.inflaterView(R.layout.item_create_offer_hr_reason)
                    )
                // onClickItem is read at tap time, so it can be set after the adapter is built. A
                // null reason, or an unset callback, drops the tap.
                ReasonOfferHrVH(
                    binding!!
                ) { reason: String? ->
                    reason?.let { onClickItem?.invoke(it) }
                }
            }
        ),
        { 1 },
        { oldItem: ResignReasonModel, newItem: ResignReasonModel ->
            oldItem == newItem
        }
    )
    /**
     * Stays null until a caller sets it, and until then taps do nothing.
     */
    var onClickItem: ((reason: String) -> Unit)? = null
}
