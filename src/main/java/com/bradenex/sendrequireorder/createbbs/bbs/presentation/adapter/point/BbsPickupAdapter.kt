/*
 * Shows pickup points in a RecyclerView list with the same base adapter. The diff sends
 * UPDATE_ADDRESS when the address text differs and UPDATE_TIME_SHIFT when bbsTimeModel differs. It
 * returns null when neither differs. clickPickTime sends a payload outside the diff.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.databinding.BbsItemPickupPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class BbsPickupAdapter(val lifecycleOwner: LifecycleOwner) : BaseAdapter<BbsPickup>(
    getPayload = { oldItem, newItem ->
        val payLoads = arrayListOf<String>()
        if (oldItem.pickAddress.getAddressText() != newItem.pickAddress?.getAddressText()) {
            payLoads.add(UPDATE_ADDRESS)
        }
        if (oldItem.bbsTimeModel != newItem.bbsTimeModel) {
            payLoads.add(UPDATE_TIME_SHIFT)
        }
        if (payLoads.isEmpty()) null else payLoads
    },
    compareTheSame = { oldItem, newItem ->
        oldItem == newItem
    }
) {

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<BbsPickup> = BbsPickupVH(v as BbsItemPickupPointBinding)

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return BbsItemPickupPointBinding.bind(viewGroup.inflaterView(R.layout.bbs_item_pickup_point))
    }

    override fun getItemPosition(pos: Int): BbsPickup = getItem(pos)

    // Always targets position 0, the first pickup item. It sends CLICK_PICK_TIME as the payload,
    // whatever the list holds.
    fun clickPickTime() {
        notifyItemChanged(0, CLICK_PICK_TIME)
    }

    companion object {
        const val UPDATE_ADDRESS = "UPDATE_ADDRESS"
        const val UPDATE_EXPAND = "UPDATE_EXPAND"
        const val UPDATE_TIME_SHIFT = "UPDATE_TIME_SHIFT"
        const val UPDATE_EXPAND_PICK_ADDRESS = "UPDATE_EXPAND_PICK_ADDRESS"
        const val CLICK_PICK_TIME = "CLICK_PICK_TIME"
    }
}
