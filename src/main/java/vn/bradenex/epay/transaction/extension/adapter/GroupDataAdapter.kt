/*
 * Shows telecom product groups and reports taps to onEzItemListener. updateProviders marks as
 * selected each group whose name equals the given product's groupName, then replaces the list.
 */
package vn.bradenex.epay.transaction.extension.adapter

import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemGroupDataBinding
import vn.bradenex.epay.model.GroupProductTelecom

class GroupDataAdapter : BaseAdapterKt<GroupProductTelecom, ItemGroupDataBinding>() {
  var onEzItemListener: EzItemListener<GroupProductTelecom>? = null
  override fun getLayoutRes(viewType: Int): Int {
    return R.layout.item_group_data
  }

  override fun bindView(binding: ItemGroupDataBinding, item: GroupProductTelecom, position: Int) {
    super.bindView(binding, item, position)
    binding.model = item
    binding.rootView.setOnClickListener {
      onEzItemListener?.onEzListener(item)
    }
  }

  fun updateProviders(providers: List<GroupProductTelecom>, providerTelecom: ProductInTelecom?) {
    providers.forEach {
      // With a null product, names are compared against null, so groups are deselected unless
      // their own name is null.
      it.selected = it.name == providerTelecom?.groupName
    }
    // Flags are set on the passed objects before copying, so the copied list holds the same
    // flagged items.
    setItems(providers.toMutableList())
    notifyDataSetChanged()
  }
}
