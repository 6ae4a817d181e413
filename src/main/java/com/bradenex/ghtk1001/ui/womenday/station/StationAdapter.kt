/*
 * Builds a list adapter for Station1001 rows, each inflated from item_station_1001 and bound to a
 * StationVH. Taps flow from the view holder through the onClickItem property.
 */
package com.bradenex.ghtk1001.ui.womenday.station

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.Station1001

class StationAdapter {
    /**
     * Read at tap time, so it can be assigned after construction; while it is null, taps do
     * nothing.
     */
    var onClickItem: ((Station1001) -> Unit)? = null

    val adapter: FastAdapter<Station1001>

    init {
        // Single view type (1) for every item
        adapter = FastAdapter(
            onBindViews = hashMapOf(
                1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                    StationVH(
                        itemBinding = DataBindingUtil.bind(
                            parent.inflaterView(R.layout.item_station_1001)
                        )!!,
                        onClickItem = { item -> onClickItem?.invoke(item) }
                    )
                }
            ),
            onItemViewType = { 1 },
            compareTheSame = { oldItem, newItem -> oldItem == newItem },
            compareContentTheSame = { _, _ -> false }
        )
    }
}
