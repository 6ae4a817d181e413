/*
 * List adapter for GTotalFee summary rows, each inflated from bbs_view_total_fee and bound by
 * OrderTotalFeeVH. getDataBinding builds a row's binding, which getViewHolder casts and wraps in a
 * holder. Items count as the same when they are equal.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.fee

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.BbsViewTotalFeeBinding
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class OrderTotalFeeAdapter(
    val lifecycleOwner: LifecycleOwner,
) : BaseAdapter<GTotalFee>(
    compareTheSame = { oldItem, newItem -> oldItem == newItem }
) {

    companion object {}

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<GTotalFee> {
        // The cast holds only because getDataBinding returns a BbsViewTotalFeeBinding for every
        // view type.
        return OrderTotalFeeVH(v as BbsViewTotalFeeBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return BbsViewTotalFeeBinding.bind(viewGroup.inflaterView(R.layout.bbs_view_total_fee))
    }

    override fun getItemPosition(pos: Int): GTotalFee {
        return getItem(pos)
    }
}
