/*
 * Shows each ExcelInfoMp as a row inflated from item_excel_option, with the option's label and a
 * checked or unchecked box. Row taps are forwarded to the base adapter's onItemClickListener. The
 * adapter only displays state, so toggling isSelect and refreshing the row are left to whoever
 * handles the click.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.marketplace

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemExcelOptionBinding

class ExcelInfoMpAdapter(context: Context) :
    BaseAdapter<ExcelInfoMp, ExcelInfoMpAdapter.SessionSelectionViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionSelectionViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_excel_option, parent, false)
        return SessionSelectionViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SessionSelectionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class SessionSelectionViewHolder(itemView: View) :
        BaseViewHolder<ExcelInfoMp>(itemView) {
        /**
         * bind returns a nullable binding, so the row's views are set only through a safe call.
         */
        private val binding = DataBindingUtil.bind<ItemExcelOptionBinding>(itemView)

        override fun bindView(item: ExcelInfoMp, position: Int) {
            binding?.run {
                tvName.text = item.type.mName
                imvCheckbox.setImageResource(
                    if (item.isSelect)
                        R.drawable.ic_black_box_checked
                    else R.drawable.ic_black_box_uncheck
                )
            }

            // The click listener is replaced on each bind and reports the item and the position
            // given at bind time.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }
}
