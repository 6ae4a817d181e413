package com.bradenex.ghtk1001.ui.womenday.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ghtk1001.R

/**
 * Single-view-type adapter for authors. Matching items are always treated as changed on each diff,
 * so every row is rebound.
 */
class WomenUserAdapter {
    var onClickItem: ((Author) -> Unit)? = null

    /**
     * The click lambda dereferences this only on click, after the constructor has assigned it.
     */
    var adapter: FastAdapter<Author>?

    init {
        // Single view type (1) for every item
        adapter = FastAdapter(
            mapCreateViewHolder = hashMapOf(
                1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                    WomenUserVH(
                        DataBindingUtil.bind(
                            inflaterView(
                                parent,
                                R.layout.item_user_women_day_1001
                            )
                        )!!
                    ) { position ->
                        onClickItem?.invoke(adapter!!.currentList[position])
                    }
                }
            ),
            detectViewType = { 1 },
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { _, _ -> false }
        )
    }
}
