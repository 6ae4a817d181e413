/*
 * Holds a FastAdapter for Author rows that reuses the reason row layout, with one view type, 1,
 * bound by UserOfferHrVH. Rows count as the same item when they are equal by ==.
 */
package com.example.gchat.internalchat.offerhr.create.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.databinding.ItemCreateOfferHrReasonBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter

class SearchUserOfferHrAdapter {
    val adapter = FastAdapter(
        hashMapOf(
            1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                val binding =
                    DataBindingUtil.bind<ItemCreateOfferHrReasonBinding>(
                        parent.inflaterView(R.layout.item_create_offer_hr_reason)
                    )
                UserOfferHrVH(
                    binding!!
                ) {
                    // onClickItem is read when the holder calls back, so a listener set later
                    // still gets the tapped Author.
                    onClickItem?.invoke(it)
                }
            }
        ),
        { 1 },
        { oldItem: Author, newItem: Author ->
            oldItem == newItem
        },
        null,
        { oldItem: Author, newItem: Author ->
            false
        }
    )
    /**
     * Stays null until a caller sets it, and until then taps do nothing.
     */
    var onClickItem: ((user: Author) -> Unit)? = null
}
