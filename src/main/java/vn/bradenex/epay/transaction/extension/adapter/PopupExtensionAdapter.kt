/*
 * Lists utility providers for selection. Each model goes to the layout and taps go to
 * onEzItemListener. Both update methods mark entries whose code matches as selected before
 * replacing the list. A tap does not change the selection; only those methods do.
 */
package vn.bradenex.epay.transaction.extension.adapter

import androidx.databinding.ViewDataBinding
import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.payment.Utility
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemSelectExtensionProviderBinding

class PopupExtensionAdapter :
  BaseAdapterKt<Utility, ViewDataBinding>() {
  var onEzItemListener: EzItemListener<Utility>? = null
  override fun getLayoutRes(viewType: Int): Int {
    return R.layout.item_select_extension_provider
  }

  override fun bindView(
    binding: ViewDataBinding,
    item: Utility,
    position: Int
  ) {
    super.bindView(binding, item, position)
    if (binding is ItemSelectExtensionProviderBinding) {
      binding.model = item
      binding.root.setOnClickListener {
        onEzItemListener?.onEzListener(item)
      }
    }
  }

  fun updateExtensionCode(utilities: List<Utility>, code: String?) {
    utilities.forEach {
      // A null code selects nothing unless an entry's code is null as well.
      it.isSelected = (it.code == code)
    }
    setItems(utilities.toMutableList())
    notifyDataSetChanged()
  }

  fun updateExtension(utilities: List<Utility>, utilitie: Utility) {
    // Matching is by code, so the passed object need not be in the list, and every entry sharing
    // that code is selected.
    utilities.forEach {
      it.isSelected = (it.code == utilitie.code)
    }
    setItems(utilities.toMutableList())
    notifyDataSetChanged()
  }
}
