/*
 * Acts as a single-choice list of telecom products. Tapping an unselected row marks only that
 * index as selected across all items, refreshes the list, then notifies ezItemListener. isMobile
 * and a last-row flag go to the layout for styling.
 */
package vn.bradenex.epay.transaction.extension.adapter

import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemCardBinding

class CardOrDataAdapter : BaseAdapterKt<ProductInTelecom, ItemCardBinding>() {
    var ezItemListener: EzItemListener<ProductInTelecom>? = null
    var isMobile = false
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_card
    }

    override fun bindView(binding: ItemCardBinding, item: ProductInTelecom, position: Int) {
        super.bindView(binding, item, position)
        binding.viewModel = item
        binding.isMobile = isMobile
        // Recomputed on each bind against the current itemCount.
        binding.isBottom = position == itemCount - 1
        binding.frameRoot.setOnClickListener {
            // Tapping the row that is already selected does nothing, so the listener fires only
            // when the selection changes.
            if (item.isSelected) return@setOnClickListener
            // Selection is updated before the listener runs, so the listener sees the new
            // isSelected state.
            updateSelected(position)
            ezItemListener?.onEzListener(item)
        }
    }

    private fun updateSelected(position: Int) {
        // Exactly one item ends up selected when position is in range; flags are set on the item
        // objects in place.
        items.forEachIndexed { index, productInTelecom ->
            productInTelecom.isSelected = index == position
        }
        notifyDataSetChanged()
    }

}
