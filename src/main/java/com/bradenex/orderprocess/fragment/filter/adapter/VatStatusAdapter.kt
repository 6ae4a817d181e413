/*
 * Lists VAT status choices as single-select rows, and the row whose position equals currentIndex
 * gets a check image. Each holder binds its layout once, while the title, check and divider are
 * set again on every bind. A tap on the whole row sends the item and position to the shared
 * callback without moving the check.
 */
package com.bradenex.orderprocess.fragment.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemVatStatusBinding
import com.bradenex.orderprocess.`object`.VatStatus

class VatStatusAdapter(context: Context) : BaseAdapter<VatStatus, VatStatusAdapter.VatStatusViewHolder>(context) {

    /**
     * Position of the checked row, which starts at 0, so the first row is checked. Setting it does
     * not rebind anything, so a new value shows only once rows are bound again.
     */
    var currentIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VatStatusViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_vat_status, parent, false)
        return VatStatusViewHolder(view)
    }

    override fun onBindViewHolder(holder: VatStatusViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class VatStatusViewHolder(itemView: View) : BaseViewHolder<VatStatus>(itemView) {

        private var itemBinding: ItemVatStatusBinding? = null

        init {
            // The inflated view has no parent yet, so rootView here is the item view itself.
            itemBinding = ItemVatStatusBinding.bind(itemView.rootView)
        }

        override fun bindView(item: VatStatus, position: Int) {
            itemBinding?.apply {
                tvTitle.text = item.name
                imgCheck.visibility = if (currentIndex == position) View.VISIBLE else View.GONE
                viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            }
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }
}
