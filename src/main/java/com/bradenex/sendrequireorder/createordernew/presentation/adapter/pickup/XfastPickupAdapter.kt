/*
 * Adapts a list of XfastPickup entries for display, with each row bound by XfastPickupVH. When two
 * items differ, getPayload names the parts that changed (address text, time model, service type)
 * so the view holder can refresh just those views.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.adapter.pickup

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.databinding.BbsItemPickupPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class XfastPickupAdapter(
  val lifecycleOwner: LifecycleOwner,
) : BaseAdapter<XfastPickup>(
  getPayload = { old, new ->
    // Collects every changed part so the view holder can update only those
    val list = mutableListOf<String>()
    if (old.pickAddress.getAddressText() != new.pickAddress.getAddressText()) {
      list.add(UPDATE_ADDRESS)
    }
    if (old.timeModel != new.timeModel) {
      list.add(UPDATE_TIME_SHIFT)
    }
    if (old.serviceType != new.serviceType) {
      list.add(UPDATE_SERVICE_TYPE)
    }
    list.ifEmpty { null }
  },
  compareTheSame = { oldItem, newItem ->
    oldItem == newItem
  }
) {

  companion object {
    const val UPDATE_ADDRESS = "UPDATE_ADDRESS"
    const val UPDATE_EXPAND = "UPDATE_EXPAND"
    const val UPDATE_TIME_SHIFT = "UPDATE_TIME_SHIFT"
    const val UPDATE_SERVICE_TYPE = "UPDATE_SERVICE_TYPE"
  }

  override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<XfastPickup> {
    // The cast relies on getDataBinding always producing a BbsItemPickupPointBinding.
    return XfastPickupVH(v as BbsItemPickupPointBinding)
  }

  override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
    val binding = BbsItemPickupPointBinding.bind(
      viewGroup.inflaterView(R.layout.bbs_item_pickup_point)
    )
    return binding
  }

  // Returns the item at pos, not a position.
  override fun getItemPosition(pos: Int): XfastPickup {
    return getItem(pos)
  }

}
