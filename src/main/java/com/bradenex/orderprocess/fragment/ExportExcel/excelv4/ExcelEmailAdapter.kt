/*
 * Shows each recipient email address as one row of a list. onCreateViewHolder inflates the
 * item_email row and wraps it in a holder, and onBindViewHolder takes the string at that position
 * from the base adapter's items and writes it into the row's email text view.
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
import com.bradenex.orderprocess.databinding.ItemEmailBinding

class ExcelEmailAdapter(context: Context) : BaseAdapter<String, ExcelEmailAdapter.ExcelEmailViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExcelEmailViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_email, parent, false)
        return ExcelEmailViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExcelEmailViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }


    inner class ExcelEmailViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        /**
         * Null when the row view carries no data binding; bindView then writes nothing and the row
         * stays as inflated.
         */
        private val binding: ItemEmailBinding? = DataBindingUtil.bind(itemView)

        override fun bindView(item: String, position: Int) {
            binding?.apply {
                tvEmail?.text = item
            }
        }
    }

}
