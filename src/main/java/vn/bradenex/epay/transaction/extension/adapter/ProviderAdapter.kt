/*
 * Lists providers in one of two row layouts chosen by isLarge, binds each row's model and forwards
 * row clicks to onEzItemListener. getItemViewType returns the same type for every position, so all
 * rows share one layout at a time. A change to isLarge only shows once rows are rebound.
 * updateProviders marks the provider whose code matches the given one, then replaces the items.
 */
package vn.bradenex.epay.transaction.extension.adapter

import androidx.databinding.ViewDataBinding
import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemProviderLargeBinding
import vn.bradenex.epay.databinding.ItemProviderWalletBinding

class ProviderAdapter : BaseAdapterKt<ProviderTelecom, ViewDataBinding>() {
    var isLarge = false
    var onEzItemListener: EzItemListener<ProviderTelecom>? = null

    override fun getItemViewType(position: Int): Int {
        return if (isLarge) TYPE_LARGE else TYPE_NORMAL
    }

    override fun getLayoutRes(viewType: Int): Int {
        return if (viewType == TYPE_LARGE) R.layout.item_provider_large else R.layout.item_provider_wallet
    }

    override fun bindView(binding: ViewDataBinding, item: ProviderTelecom, position: Int) {
        super.bindView(binding, item, position)
        // Both layouts bind the same way; any other binding type gets no model and no click
        // handler.
        if (binding is ItemProviderWalletBinding) {
            binding.model = item
            binding.lnRoot.setOnClickListener { onEzItemListener?.onEzListener(item) }
        } else if (binding is ItemProviderLargeBinding) {
            binding.model = item
            binding.lnRoot.setOnClickListener { onEzItemListener?.onEzListener(item) }
        }
    }

    fun updateProviders(providers: List<ProviderTelecom>, providerTelecom: ProviderTelecom?) {
        // With a null providerTelecom each code is compared with null, so only providers with a
        // null code become selected.
        providers.map { provider ->
            provider.isSelected = provider.getCode() == providerTelecom?.getCode()
        }
        setItems(providers.toMutableList())
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_LARGE = 1
    }
}
