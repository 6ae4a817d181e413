/*
 * Lists date strings as filter rows, puts a check icon on the row at mPosIndex and labels each row
 * "Ngày" plus the date. A click hands the date string and its position to the base adapter's
 * onItemClickListener. This class never changes mPosIndex, so the check only moves after a caller
 * updates it and rebinds.
 */
package com.bradenex.product.ui.billcheck.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.product.R
import com.bradenex.product.databinding.ItemFilterBillCheckBinding
import com.bradenex.product.ui.billcheck.base.BaseAdapter
import com.bradenex.product.ui.billcheck.base.BaseViewHolder

class DateFilterAdapter(context: Context) : BaseAdapter<String, DateFilterAdapter.DateFilterViewHolder>(context) {

    /**
     * Position of the checked row. The default of 0 checks the first row, and an index outside the
     * list checks none.
     */
    var mPosIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateFilterViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_filter_bill_check, parent, false)
        return DateFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: DateFilterViewHolder, position: Int) {
        holder.bindView(getItem(position),position)
    }

    inner class DateFilterViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        private var itemBinding : ItemFilterBillCheckBinding? = null
        init {
            itemBinding = ItemFilterBillCheckBinding.bind(itemView.rootView)
        }

        override fun bindView(dateStr: String, pos: Int) {
            itemBinding?.apply {
                icCheckIv.visibility = if (pos == mPosIndex) View.VISIBLE else View.GONE
                nameTv.text = "Ngày $dateStr"
                // The listener is replaced on every bind, so a recycled holder reports its current
                // date and position rather than those of an earlier row.
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(dateStr,pos)
                }
            }
        }
    }
}
