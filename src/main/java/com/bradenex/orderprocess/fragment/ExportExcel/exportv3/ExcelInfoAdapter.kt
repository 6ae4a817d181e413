/*
 * Shows one row per ExcelInfoTransaction, each with a label and a checkbox icon.
 * onCreateViewHolder inflates item_excel_option, and onBindViewHolder passes the item at that
 * position to the holder. The holder reads the item's selection and reports taps through the
 * inherited onItemClickListener. It does not toggle the selection itself.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemExcelOptionBinding
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfoTransaction

class ExcelInfoAdapter(context: Context) :
    BaseAdapter<ExcelInfoTransaction, ExcelInfoAdapter.SessionSelectionViewHolder>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SessionSelectionViewHolder {
        // The row is inflated with attachToRoot false, so it takes the parent's layout params but
        // is not added to the parent here.
        return SessionSelectionViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_excel_option, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SessionSelectionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class SessionSelectionViewHolder(itemView: View) :
        BaseViewHolder<ExcelInfoTransaction>(itemView) {

        /**
         * Binds once per holder and is reused on every rebind.
         */
        private val binding = DataBindingUtil.bind<ItemExcelOptionBinding>(itemView)

        override fun bindView(item: ExcelInfoTransaction, position: Int) {
            // When binding is null, the safe call skips everything below, including the click
            // listener.
            binding?.apply {
                tvName.text = item.type.mName
                // The icon follows isSelected only at bind time, so a changed flag shows only
                // after the row is rebound.
                if (item.isSelected) {
                    imvCheckbox.setImageResource(R.drawable.ic_black_box_checked)
                } else {
                    imvCheckbox.setImageResource(R.drawable.ic_black_box_uncheck)
                }
                // The listener captures this bind's item and position and is replaced on each
                // rebind; a position goes stale if items move without a rebind.
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }

}
