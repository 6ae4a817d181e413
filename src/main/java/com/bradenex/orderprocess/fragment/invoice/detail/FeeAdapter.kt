/*
 * Shows an invoice's fee line items as rows inflated from item_fee_vat, each filling its fee view
 * with the item's name and formatted amount. onBindViewHolder takes the item at the position from
 * BaseAdapter and hands it to the holder's bindView, which writes through a binding created once
 * per holder.
 */
package com.bradenex.orderprocess.fragment.invoice.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemFeeVatBinding
import com.bradenex.orderprocess.fragment.invoice.model.LineItem

import gchat.ghtk.gservice.utils.Utils

class FeeAdapter(context: Context) : BaseAdapter<LineItem, FeeAdapter.InvoiceViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_fee_vat, parent, false)
        return InvoiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class InvoiceViewHolder(itemView: View) : BaseViewHolder<LineItem>(itemView) {

        private var itemBinding: ItemFeeVatBinding? = null

        init {
            // The binding is built once when the holder is created, so each rebind only updates
            // text and does no view lookups.
            itemBinding = ItemFeeVatBinding.bind(itemView.rootView)
        }

        override fun bindView(item: LineItem, position: Int) {
            itemBinding?.apply {
                // A null amount passes null to the format_money placeholder instead of a formatted
                // string.
                iivFee.setTextValue(itemView.context.getString(R.string.format_money, item.amount?.let { Utils.formatMoney(it) }))
                iivFee.setTextTitle(item.name)
            }
        }
    }
}
