/*
 * Lists card quantity options, binds each CardQuantity to its row and passes row clicks to
 * onEzItemListener. updateCardQuantity marks the options whose quantity equals the given option's
 * quantity and then redraws all rows.
 */
package vn.bradenex.epay.transaction.extension.adapter

import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemCardQuantityBinding

class QuantityAdapter : BaseAdapterKt<CardQuantity, ItemCardQuantityBinding>() {
    var onEzItemListener: EzItemListener<CardQuantity>? = null
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_card_quantity
    }

    override fun bindView(binding: ItemCardQuantityBinding, item: CardQuantity, position: Int) {
        super.bindView(binding, item, position)
        binding.model = item
        binding.rootView.setOnClickListener { onEzItemListener?.onEzListener(item) }
    }

    fun updateCardQuantity(providers: List<CardQuantity>, providerTelecom: CardQuantity?) {
        providers.map { quantity ->
            quantity.selected = quantity.quantity == providerTelecom?.quantity
        }
        // setItems receives the caller's list directly, with no toMutableList copy as the provider
        // adapters make.
        setItems(providers)
        notifyDataSetChanged()
    }
}
