/*
 * Shows Package items in a list using one row layout, item_order_pillar. getDataBinding inflates
 * and binds a row, getViewHolder wraps that binding in an OrderPillarVH, and getItemPosition
 * returns the Package at a position.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemOrderPillarBinding
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

/**
 * compareTheSame treats two Packages as the same only when these all match: order, selection, scan
 * state, the three dimensions, weight and the scan bitmap. A change to any one of them makes the
 * items differ.
 */
class OrderPillarAdapter : BaseAdapter<Package>(
    compareTheSame = {old, new ->
        old.order == new.order && old.isSelect == new.isSelect
           && old.isScanPillar() == new.isScanPillar()
           && old.mWidth == new.mWidth && old.mHeight == new.mHeight  && old.mLong == new.mLong
           && old.weight == new.weight && old.bitmapScanPillar == new.bitmapScanPillar
    }
) {
    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<Package> {
        // viewType is ignored. The binding must come from getDataBinding, because any other
        // binding type fails this cast with a ClassCastException.
        return OrderPillarVH(v as ItemOrderPillarBinding)
    }

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return ItemOrderPillarBinding.bind(viewGroup.inflaterView(R.layout.item_order_pillar))
    }

    override fun getItemPosition(pos: Int): Package {
        return getItem(pos)
    }

    companion object {
        const val PAYLOAD_UPDATE_SELECTION = "PAYLOAD_UPDATE_SELECTION"
    }
}
