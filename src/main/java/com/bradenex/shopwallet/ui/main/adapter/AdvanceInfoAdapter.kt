/*
 * Shows advance information rows, each a title and a value, in a list that can be collapsed. Each
 * row inflates item_advance_info, and its holder fetches the data binding again on every bind. Two
 * public flags are read while binding and counting: isGoneDivider picks the padding and whether
 * the divider shows, and isExpanding decides whether any rows are counted at all. A change to
 * either flag only affects rows that are bound or counted after it.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.wallet.advance.AdvanceInfo
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemAdvanceInfoBinding
import com.bradenex.utils.DimensionUtils

class AdvanceInfoAdapter(context: Context) : BaseAdapter<AdvanceInfo, AdvanceInfoAdapter.AdvancePaymentTagViewHolder>(context) {

    /**
     * When true, rows hide the divider and use 15dp top padding instead of the 10dp used with a
     * divider.
     */
    var isGoneDivider: Boolean = false
    /**
     * When false, getItemCount returns 0, so no row is shown while the items themselves are kept.
     */
    var isExpanding: Boolean = true

    inner class AdvancePaymentTagViewHolder(itemView: View) : BaseViewHolder<AdvanceInfo>(itemView) {
        private lateinit var binding: ItemAdvanceInfoBinding

        override fun bindView(item: AdvanceInfo, position: Int) {
            binding = DataBindingUtil.bind(itemView)!!
            binding.tvTitle.text = item.title
            binding.tvValue.text = item.name

            context?.let {
                // Skipped when context is null, so the value keeps whatever color the recycled
                // view last had. A null or false isHighlight falls back to black.
                binding.tvValue.setTextColor(ContextCompat.getColor(it, if (item.isHighlight == true) R.color.colorAccent else R.color.colorBlack))
            }

            val sMarginInfoPx = DimensionUtils.dpToPx(itemView.context, 10f).toInt()
            val sMarginInfoPxTop = DimensionUtils.dpToPx(itemView.context, 15f).toInt()

            if (isGoneDivider) {
                binding.llInfo.setPadding(sMarginInfoPx, sMarginInfoPxTop, sMarginInfoPx, 0)

                binding.viewDivider.visibility = View.GONE
            } else {
                binding.llInfo.setPadding(sMarginInfoPx, sMarginInfoPx, sMarginInfoPx, 0)

                binding.viewDivider.visibility = View.VISIBLE
            }

            // The position passed is the one captured at bind time.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvancePaymentTagViewHolder {
        return AdvancePaymentTagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_advance_info, parent, false))
    }

    override fun onBindViewHolder(holder: AdvancePaymentTagViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item, position)
    }

    override fun getItemCount(): Int {
        return if (isExpanding) {
            mItems.size
        } else {
            0
        }
    }
}
