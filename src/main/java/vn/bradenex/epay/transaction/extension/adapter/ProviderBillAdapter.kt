/*
 * Single-layout provider list shown by PopupProviderBill. It binds each row's model and forwards
 * every row click to onEzItemListener without checking anything first. updateProviders sets
 * isSelected on each provider by matching its code, then replaces the items and redraws all rows.
 */
package vn.bradenex.epay.transaction.extension.adapter

import androidx.databinding.ViewDataBinding
import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemSelectProviderBillBinding

class ProviderBillAdapter : BaseAdapterKt<ProviderTelecom, ViewDataBinding>() {
    var onEzItemListener: EzItemListener<ProviderTelecom>? = null

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_select_provider_bill
    }

    override fun bindView(binding: ViewDataBinding, item: ProviderTelecom, position: Int) {
        super.bindView(binding, item, position)
        if (binding is ItemSelectProviderBillBinding) {
            binding.model = item
            binding.lnRoot.setOnClickListener { onEzItemListener?.onEzListener(item) }
        }
    }

    fun updateProviders(providers: List<ProviderTelecom>, providerTelecom: ProviderTelecom?) {
        providers.map { provider ->
            provider.isSelected = provider.getCode() == providerTelecom?.getCode()
        }
        // The list is copied because PopupProviderBill clears and refills the list it passes in,
        // and without a copy that would also empty the adapter's items.
        setItems(providers.toMutableList())
        notifyDataSetChanged()
    }

}
