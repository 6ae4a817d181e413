/*
 * Shows affiliate log entries, one row each, with the description, the formatted event time and
 * the profit as "+<amount>đ". Whole lists are submitted to ListAdapter, which diffs them on a
 * background thread.
 */
package com.brilatia.collaborator.ui.collaborator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brilatia.collaborator.data.model.domain.AffiliateLogModel
import com.brilatia.collaborator.utils.toAffiliateLogDateFormat
import com.bradenex.collaborator.databinding.ItemVoucherHistoryBinding

class DealActivityAdapter :
    ListAdapter<AffiliateLogModel, DealActivityAdapter.VH>(DealActivityDiffCallback) {
    inner class VH(private val itemBinding: ItemVoucherHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(data: AffiliateLogModel) {
            itemBinding.apply {
                // The name field is hidden on every row of this list.
                tvName.isGone = true
                tvContent.text = data.desc
                tvTime.text = data.eventTime.toAffiliateLogDateFormat()
                tvPlusMoney.text = "+${data.totalProfit}đ"
                // Only the row bound last in the list hides its divider while keeping its space;
                // with 5 items, position 4 is hidden. This is computed at bind time.
                divider.isInvisible = layoutPosition == itemCount - 1
            }
        }
    }

    /**
     * Items count as the same only when fully equal, so an entry with any changed field is treated
     * as a removal plus an insertion rather than an in-place update.
     */
    object DealActivityDiffCallback : DiffUtil.ItemCallback<AffiliateLogModel>() {
        override fun areItemsTheSame(
            oldItem: AffiliateLogModel,
            newItem: AffiliateLogModel
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: AffiliateLogModel,
            newItem: AffiliateLogModel
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemVoucherHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }
}
