/*
 * Lists filter options as a single-choice menu. Each row shows the option's name, a check mark
 * only on the row whose position equals positionSelect, and a divider under every row but the
 * last. A tap passes the option and its position to the base adapter's click listener; the adapter
 * never moves positionSelect itself.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.excelv4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemExcelFilterOptionBinding

class ExcelFilterOptionAdapter(context: Context) : BaseAdapter<ExcelFilterOption, ExcelFilterOptionAdapter.ExcelFilterOptionViewHolder>(context) {

    /**
     * Starts at 0, so the first option shows checked until this is changed. A new value appears
     * only on rows bound after it is set.
     */
    var positionSelect: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExcelFilterOptionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_excel_filter_option, parent, false)
        return ExcelFilterOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExcelFilterOptionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }


    inner class ExcelFilterOptionViewHolder(itemView: View) : BaseViewHolder<ExcelFilterOption>(itemView) {
        private val binding: ItemExcelFilterOptionBinding? = DataBindingUtil.bind(itemView)

        override fun bindView(item: ExcelFilterOption, position: Int) {
            binding?.apply {
                tvOption.text = item.name

                imgCheck.visibility = if (positionSelect == position) View.VISIBLE else View.GONE

                // No divider under the last option
                viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

                // The position here is the one captured when the row was bound.
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }

}
