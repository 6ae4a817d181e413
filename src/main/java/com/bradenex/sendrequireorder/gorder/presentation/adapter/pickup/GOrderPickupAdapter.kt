/*
 * Drives a RecyclerView list of GOrderPickup rows by inflating gorder_pickup_item and handing each
 * row to GOrderPickupVH, along with a reference back to this adapter. Rows are matched by plain
 * equality. When two versions differ, getPayload returns string keys naming the changed fields, so
 * the holder refreshes only those parts. The same keys also serve as notifyItemChanged payloads,
 * which is how clickPickTime asks a row to open its time picker.
 */
package com.bradenex.sendrequireorder.gorder.presentation.adapter.pickup

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GorderPickupItemBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class GOrderPickupAdapter(
    val lifecycleOwner: LifecycleOwner,
) :
    BaseAdapter<GOrderPickup>(
        compareTheSame = { oldItem, newItem -> oldItem == newItem },
        // Collects the partial-update keys for the fields that changed, or null when none did
        getPayload = { old, new ->
            val payload = mutableListOf<String>()
            if (old.pickAddress.getAddressText(false) !=
                new.pickAddress.getAddressText(false)
            ) {
                // Addresses are compared by their rendered text (getAddressText(false)), so two
                // address objects that render the same text count as unchanged.
                payload.add(UPDATE_ADDRESS)
            }
            if (old.pickTime != new.pickTime) {
                payload.add(UPDATE_TIME_SHIFT)
            }
            if (old.type != new.type) {
                payload.add(UPDATE_TRANSPORT)
            }
            if (old.isPickForShop != new.isPickForShop) {
                // Keys are added in a fixed order. For example, old and new that differ only in
                // pickTime and type yield [UPDATE_TIME_SHIFT, UPDATE_TRANSPORT], and the holder
                // applies the two one after another.
                payload.add(UPDATE_DELIVER_TO_SHOP)
            }
            if (payload.isEmpty()) null else payload
        }
    ) {
    companion object {
        const val UPDATE_ADDRESS = "UPDATE_ADDRESS"
        const val UPDATE_TRANSPORT = "UPDATE_TRANSPORT"
        const val UPDATE_TIME_SHIFT = "UPDATE_TIME_SHIFT"
        /**
         * getPayload never adds this key; the holder handles it only when it arrives as a payload.
         */
        const val UPDATE_EXPAND = "UPDATE_EXPAND"
        const val UPDATE_DELIVER_TO_SHOP = "UPDATE_DELIVER_TO_SHOP"
        const val CLICK_PICK_TIME = "CLICK_PICK_TIME"
    }
    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<GOrderPickup> = GOrderPickupVH(
        binding = v as GorderPickupItemBinding,
        mAdapter = this
    )

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return GorderPickupItemBinding.bind(viewGroup.inflaterView(R.layout.gorder_pickup_item))
    }

    override fun getItemPosition(pos: Int): GOrderPickup = getItem(pos)

    fun clickPickTime() {
       // Always targets position 0, so only the first row reacts, and the holder anchors the
       // picker to whichever time row that row currently shows.
       notifyItemChanged(0, CLICK_PICK_TIME)
    }
}
