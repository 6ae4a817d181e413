/*
 * Shows a list of PackageDraftModel items in rows inflated from item_delivery_point_bbs_details
 * and hands each row's binding to OrderBBSVH, which fills it.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.order

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import com.bradenex.sendrequireorder.databinding.ItemDeliveryPointBbsDetailsBinding
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class OrderBBSAdapter : BaseAdapter<PackageDraftModel>(
    getPayload = { _: PackageDraftModel, _: PackageDraftModel ->
        val payload = mutableListOf<String>()
        payload.ifEmpty { null }
    },
    compareTheSame = { oldItem, newItem -> oldItem == newItem },
) {
    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<PackageDraftModel> {
        return OrderBBSVH(v as ItemDeliveryPointBbsDetailsBinding)
    }

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return ItemDeliveryPointBbsDetailsBinding.bind(
            viewGroup.inflaterView(
                R.layout.item_delivery_point_bbs_details
            )
        )
    }
    // Returns the item at the given adapter position straight from the adapter's current list.
    override fun getItemPosition(pos: Int): PackageDraftModel {
        return getItem(pos)
    }
}
