/*
 * Shows BillInfo title and value rows in a list that can be collapsed. Each row is inflated from
 * one layout and filled through view binding. The rows are hidden by reporting zero items while
 * isExpanding is false, so the stored items are never removed.
 */
package com.bradenex.product.ui.billcheck.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.product.R
import com.bradenex.product.databinding.ItemBillCheckInfoBinding
import com.bradenex.product.ui.billcheck.base.BaseAdapter
import com.bradenex.product.ui.billcheck.base.BaseViewHolder

class BillInfoAdapter(context: Context) : BaseAdapter<BillInfo, BillInfoAdapter.BillInfoViewHolder>(context) {

    /**
     * When false, getItemCount returns 0 while mItems keeps its contents. Nothing in this class
     * refreshes the list when the flag changes, so the caller has to do that.
     */
    var isExpanding = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillInfoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bill_check_info, parent, false)
        return BillInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: BillInfoViewHolder, position: Int) {
        holder.bindView(getItem(position),position)
    }

    override fun getItemCount(): Int {
        return if (isExpanding) mItems.size else 0
    }

    inner class BillInfoViewHolder(itemView: View) : BaseViewHolder<BillInfo>(itemView) {
        private var itemBinding : ItemBillCheckInfoBinding? = null

        init {
            // The view was just inflated without a parent, so rootView is the item view itself
            // here.
            itemBinding = ItemBillCheckInfoBinding.bind(itemView.rootView)
        }

        override fun bindView(item: BillInfo, pos: Int) {
            itemBinding?.apply {
                tvTitle.text = item.title
                tvValue.text = item.value
            }
        }
    }
}
