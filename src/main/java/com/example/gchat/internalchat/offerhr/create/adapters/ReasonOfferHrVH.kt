/*
 * Shows one resign reason and reports its text when the row is tapped. The tapped item is looked
 * up from the adapter at click time.
 */
package com.example.gchat.internalchat.offerhr.create.adapters

import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.ItemCreateOfferHrReasonBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.offerhr.create.model.ResignReasonModel
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class ReasonOfferHrVH(
    private val itemBinding: ItemCreateOfferHrReasonBinding,
    onClickItem: ((reason: String?) -> Unit)
) : ViewHolder<ResignReasonModel>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener {
            val item = (adapter as FastAdapter<ResignReasonModel>).getItemFromPosition(layoutPosition)
            onClickItem(item?.reason)
        }
    }

    override fun bindData(data: ResignReasonModel, position: Int) {
        itemBinding.tvCreateOfferHrReasonItmName.text = data.reason
        // Hides the divider only on the last row. For example, with 5 items, position 4 hides it.
        // With no adapter the count is taken as 0, so the divider shows.
        itemBinding.vCreateOfferHrReasonItmDivider.show(position != (adapter?.itemCount ?: 0) - 1)
        // A selected reason is drawn in the primary colour and the others in black. Both cases are
        // set so a reused holder keeps no old colour.
        itemBinding.tvCreateOfferHrReasonItmName.setTextColor(
            ContextCompat.getColor(itemView.context, if (data.isSelected) R.color.colorPrimary else R.color.black)
        )
    }
}
