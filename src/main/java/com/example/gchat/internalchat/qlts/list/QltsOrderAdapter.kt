package com.example.gchat.internalchat.qlts.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.ItemQltsOrderDetailBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.qlts.model.QltsOrderAssetView
import com.bradenex.base.adapter.FastAdapter

class QltsOrderAdapter {
    /**
     * One view type only: key 1 in the creator map must match what onItemViewType returns. Rows
     * compare with equals, so any changed field counts as a different item.
     */
    var adapter: FastAdapter<QltsOrderAssetView> = FastAdapter(
        onBindViews = hashMapOf(
            1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                val binding =
                    DataBindingUtil.bind<ItemQltsOrderDetailBinding>(parent.inflaterView(R.layout.item_qlts_order_detail))!!
                QltsOrderVH(binding)
            }
        ),
        onItemViewType = {
            1
        },
        compareTheSame = { oldItem, newItem -> oldItem == newItem }
    )
}
