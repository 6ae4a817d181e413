/*
 * Shows each purchased card as a list row: bindView fills the bound layout from a MobileCard,
 * picks a value label from the item's utilityCode and passes copy, share and top-up taps to the
 * CardDetailListener the host has set.
 */
package vn.bradenex.epay.transaction.detail.adapter

import androidx.recyclerview.widget.DiffUtil

import com.bradenex.common.base.adapter.BaseListAdapter
import com.bradenex.model.remote.ewallet.utilities.card.MobileCard

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemDetailBuyCardBinding

/**
 * Both callbacks compare by equality, so DiffUtil only checks contents for items that are already
 * equal, and an edited card counts as a removal plus an insertion.
 */
class CardDetailAdapter :
    BaseListAdapter<MobileCard, ItemDetailBuyCardBinding>(object :
        DiffUtil.ItemCallback<MobileCard>() {
        override fun areItemsTheSame(oldItem: MobileCard, newItem: MobileCard): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MobileCard, newItem: MobileCard): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun getLayoutRes(viewType: Int) = R.layout.item_detail_buy_card

    override fun bindView(binding: ItemDetailBuyCardBinding, item: MobileCard, position: Int) {
        binding.viewModel = item
        // A data card shows "product - group"; any other card gets the currency sign appended, so
        // productName "50000" shows "50000đ".
        binding.tvCardValue.text = if (item.utilityCode == "data_card") {
            "${item.productName} - ${item.groupName}"
        } else {
            "${item.productName}đ"
        }

        binding.ivCopyCardNumber.setOnClickListener {
            cardTransactionListener?.copyCode(item.code)
        }

        binding.ivCopySeriNumber.setOnClickListener {
            cardTransactionListener?.copySeri(item.seri)
        }

        binding.tvShare.setOnClickListener {
            cardTransactionListener?.share(item)
        }

        binding.tvChargeNow.setOnClickListener {
            cardTransactionListener?.topUp(item)
        }
    }

    // Stays null until the host assigns it, and the safe calls above make taps do nothing until
    // then.
    var cardTransactionListener: CardDetailListener? = null
}
