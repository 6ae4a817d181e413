/*
 * Shows title and name pairs for advance info in a popup list, and updateAdvanceInfo replaces the
 * whole list.
 */
package vn.bradenex.epay.transaction.extension.adapter

import androidx.databinding.ViewDataBinding
import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemAdvanceInfoCompleteBinding
import vn.bradenex.epay.model.AdvanceInfo

class PopupAdvanceInfoAdapter : BaseAdapterKt<AdvanceInfo, ViewDataBinding>() {
  var onEzItemListener: EzItemListener<AdvanceInfo>? = null
  override fun getLayoutRes(viewType: Int): Int {
    return R.layout.item_advance_info_complete
  }

  override fun bindView(
    binding: ViewDataBinding,
    item: AdvanceInfo,
    position: Int
  ) {
    super.bindView(binding, item, position)
    // Only this binding class gets the text; any other binding gets just the base bind.
    if (binding is ItemAdvanceInfoCompleteBinding) {
      binding.tvTitle.text = item.title
      binding.tvValue.text = item.name
    }
  }

  fun updateAdvanceInfo(advanceInfoList: List<AdvanceInfo>) {
    // The copy means later changes to the passed list don't reach the adapter until it is passed
    // in again.
    setItems(advanceInfoList.toMutableList())
    notifyDataSetChanged()
  }
}
