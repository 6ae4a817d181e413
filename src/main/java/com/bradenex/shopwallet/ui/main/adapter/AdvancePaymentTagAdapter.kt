/*
 * Renders payment tags whose look depends on selection and on being first. Row 0 always gets the
 * total background and a visible arrow. Other rows get a green or normal background depending on
 * isSelect. Text and arrow tint turn white when the tag is selected. Taps go through
 * onSelectItemViewListener together with the row view, and the adapter itself never changes
 * isSelect.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.wallet.advance.AdvancePaymentTag
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemAdvancePaymentTagBinding

class AdvancePaymentTagAdapter(context: Context) : BaseAdapter<AdvancePaymentTag, AdvancePaymentTagAdapter.AdvancePaymentTagViewHolder>(context) {

    /**
     * Receives the tapped row view, its item and the bind-time position; taps do nothing while it
     * is null.
     */
    var onSelectItemViewListener: ((view: View, item: AdvancePaymentTag, position: Int) -> Unit)? = null

    inner class AdvancePaymentTagViewHolder(itemView: View) : BaseViewHolder<AdvancePaymentTag>(itemView) {
        private lateinit var binding: ItemAdvancePaymentTagBinding

        override fun bindView(item: AdvancePaymentTag, position: Int) {
            binding = DataBindingUtil.bind(itemView)!!
            binding.tvName.text = item.name
            // Only the first row shows the arrow, whatever its selection state.
            binding.imvArrow.visibility = if (position == 0) View.VISIBLE else View.GONE

            if (position == 0) {
                // Row 0 ignores isSelect for its background, though its text and arrow colors
                // still follow it.
                binding.llTag.setBackgroundResource(R.drawable.bg_tag_total_wallet)
            } else {
                binding.llTag.setBackgroundResource(if (item.isSelect) R.drawable.bg_tag_wallet_green else R.drawable.bg_tag_wallet_normal)
            }

            binding.tvName.setTextColor(ContextCompat.getColor(itemView.context, if (item.isSelect) R.color.colorWhite else R.color.colorBlack))
            // MULTIPLY scales the icon's pixels by the tint rather than replacing them. White
            // leaves the icon's colors unchanged, while gray darkens them.
            binding.imvArrow.setColorFilter(ContextCompat.getColor(itemView.context, if (item.isSelect) R.color.colorWhite else R.color.colorGray), PorterDuff.Mode.MULTIPLY)

            itemView.setOnClickListener {
                onSelectItemViewListener?.invoke(itemView, item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvancePaymentTagViewHolder {
        return AdvancePaymentTagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_advance_payment_tag, parent, false))
    }

    override fun onBindViewHolder(holder: AdvancePaymentTagViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item, position)
    }
}
