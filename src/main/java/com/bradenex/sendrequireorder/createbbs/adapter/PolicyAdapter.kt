/*
 * Supplies PolicyAdapter, a single view-type list adapter that inflates item_policy_layout_bbs for
 * every row and binds each one with PolicyVH. It keeps the LifecycleOwner and a mutable expand
 * flag on the adapter, and passes itself to each holder.
 */
package com.bradenex.sendrequireorder.createbbs.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradenex.base.inflaterView
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemPolicyLayoutBbsBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH

class PolicyAdapter(val lifecycle: LifecycleOwner) : BaseAdapter<PolicyModel>() {
  override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<PolicyModel> {
    // The cast depends on getDataBinding returning an ItemPolicyLayoutBbsBinding for every
    // viewType.
    return PolicyVH(v as ItemPolicyLayoutBbsBinding, this)
  }

  /**
   * Starts false and is held once on the adapter, so its state is not kept per row.
   */
  var isExpandPolicy = false

  override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
    return ItemPolicyLayoutBbsBinding.bind(
      viewGroup.inflaterView(R.layout.item_policy_layout_bbs)
    )
  }

  override fun getItemPosition(pos: Int): PolicyModel {
    return getItem(pos)
  }
}
