/*
 * Builds an adapter for Author rows shown with item_user_women_day_1001 and WomenUserVH. The
 * holder reports only a tapped position, which is turned into an Author from the current list and
 * passed to onClickItem.
 */
package com.bradenex.ghtk1001.ui.womenday.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ghtk1001.R

class WomenUserAdapter {
    var onClickItem: ((Author) -> Unit)? = null

    var adapter: FastAdapter<Author>? = null

    init {
        // Single view type (1) for every item
        adapter = FastAdapter(
            onBindViews = hashMapOf(
                1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                    WomenUserVH(
                        DataBindingUtil.bind(
                            parent.inflaterView(R.layout.item_user_women_day_1001)
                        )!!
                    ) { position ->
                        onClickItem?.invoke(adapter!!.currentList[position])
                    }
                }
            ),
            onItemViewType = { 1 },
            compareTheSame = { oldItem, newItem -> oldItem == newItem },
            compareContentTheSame = { _, _ -> false }
        )
    }
}
