/*
 * Shows BbsSessionInfo rows through BbsSessionVH on an inflated item_bbs_session_info binding.
 * When an item is replaced, getPayload compares only type and weight and returns one key per
 * difference, or null when neither differs, while compareContentTheSame uses == on the whole item.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.session

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.orderprocess.databinding.ItemBbsSessionInfoBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.model.BbsSessionInfo
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

/**
 * ifEmpty turns an empty list into null. A change of weight alone gives [PAYLOAD_UPDATE_WEIGHT],
 * and a change of both gives [PAYLOAD_UPDATE_PACKAGE_TYPE, PAYLOAD_UPDATE_WEIGHT] in that order.
 */
class BbsSessionAdapter :
    BaseAdapter<BbsSessionInfo>(getPayload = { oldItem: BbsSessionInfo, newItem: BbsSessionInfo ->
        val payloads = mutableListOf<String>()
        if (oldItem.type != newItem.type) {
            payloads.add(PAYLOAD_UPDATE_PACKAGE_TYPE)
        }
        if (oldItem.weight != newItem.weight) {
            payloads.add(PAYLOAD_UPDATE_WEIGHT)
        }
        payloads.ifEmpty { null }
    }, compareContentTheSame = { oldItem: BbsSessionInfo, newItem: BbsSessionInfo ->
        oldItem == newItem
    }) {

    override fun getViewHolder(
        v: ViewDataBinding, viewType: Int
    ): BaseVH<BbsSessionInfo> {
        return BbsSessionVH(v as ItemBbsSessionInfoBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemBbsSessionInfoBinding.bind(viewGroup.inflaterView(R.layout.item_bbs_session_info))
    }

    override fun getItemPosition(pos: Int): BbsSessionInfo {
        return getItem(pos)
    }

    companion object {
        const val PAYLOAD_UPDATE_TIME_SHIRT = "PAYLOAD_UPDATE_TIME_SHIRT"
        const val PAYLOAD_UPDATE_PACKAGE_TYPE = "PAYLOAD_UPDATE_PACKAGE_TYPE"
        const val PAYLOAD_UPDATE_WEIGHT = "PAYLOAD_UPDATE_WEIGHT"
    }
}
