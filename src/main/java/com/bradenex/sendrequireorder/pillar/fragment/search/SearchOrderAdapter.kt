/*
 * Feeds order packages into a recycler list, treating two items as the same when their order
 * values match and as unchanged when both order and selection match. A change in selection alone
 * yields a selection payload, so SearchOrderVH redraws only the tick icon instead of rebinding the
 * whole row.
 */
package com.bradenex.sendrequireorder.pillar.fragment.search

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemSearchOrderPillarBinding
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class SearchOrderAdapter : BaseAdapter<Package>(
    compareTheSame = { oldItem, newItem -> oldItem.order == newItem.order },
    getPayload = { oldItem, newItem ->
        val payloads = mutableListOf<String>()
        if (oldItem.isSelect != newItem.isSelect) {
            payloads.add(PAYLOAD_UPDATE_SELECTION)
        }

        payloads.takeIf { it.isNotEmpty() }
    },
    compareContentTheSame = { oldItem, newItem ->
        oldItem.order == newItem.order &&
        oldItem.isSelect == newItem.isSelect
    }
) {
    companion object {
        const val PAYLOAD_UPDATE_SELECTION = "PAYLOAD_UPDATE_SELECTION"
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<Package> {
        // The cast holds because getDataBinding always creates an ItemSearchOrderPillarBinding.
        return SearchOrderVH(v as ItemSearchOrderPillarBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemSearchOrderPillarBinding.bind(viewGroup.inflaterView(R.layout.item_search_order_pillar))
    }

    override fun getItemPosition(pos: Int) = getItem(pos)
}
