/*
 * Renders an order's log entries as a vertical timeline. Each row shows the entry's creation time,
 * reformatted from "yyyy-MM-dd HH:mm:ss" to "HH:mm dd/MM", followed by its description.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item and its adapter
 * position to the holder. The holder styles the row by where that position sits relative to the
 * adapter's itemCount at bind time.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.list

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemLogMkpBinding
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.LogMp
import com.bradenex.utils.DateTimeUtils

class LogMpAdapter(context: Context) : BaseAdapter<LogMp, LogMpAdapter.LogMpViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogMpViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_log_mkp, parent, false)
        return LogMpViewHolder(view)
    }

    override fun onBindViewHolder(holder: LogMpViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class LogMpViewHolder(itemView: View) : BaseViewHolder<LogMp>(itemView) {
        /**
         * Bound from itemView.rootView and kept nullable, so every use goes through ?.run.
         */
        private var itemBinding: ItemLogMkpBinding? = ItemLogMkpBinding.bind(itemView.rootView)

        override fun bindView(item: LogMp, position: Int) {
            // The created string must be in "yyyy-MM-dd HH:mm:ss" form. The result is "HH:mm
            // dd/MM: " followed by the description.
            val desc =
                DateTimeUtils.convertStringToDatToString(
                    item.created,
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm dd/MM"
                ) + ": " + item.desc
            itemBinding?.run {
                tvLog.text = desc
                // The when branches are checked in order, so a single-entry list, where 0 is also
                // itemCount - 1, takes the first-row style. With three entries, position 0 is
                // green with a full-size point, position 1 takes the middle style, and position 2
                // takes the last-row style. Every branch sets the colour, all three dividers and
                // the point's background and scale, so a recycled row never keeps another
                // position's look.
                when (position) {
                    0 -> {
                        tvLog.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorGreen))
                        viewDividerTop.isVisible = false
                        viewCenter.isVisible = true
                        viewDividerBottom.isVisible = true
                        viewPoint.setBackgroundResource(R.drawable.ic_checkbox_circle_green)
                        // The scale is reset to 1 here because the other branches shrink the same
                        // recycled view to half size.
                        viewPoint.apply {
                            scaleX = 1F
                            scaleY = 1F
                        }
                    }
                    itemCount - 1 -> {
                        tvLog.setTextColor(Color.BLACK)
                        viewDividerTop.isVisible = true
                        viewCenter.isVisible = false
                        viewDividerBottom.isVisible = false
                        viewPoint.setBackgroundResource(R.drawable.circle_grey)
                        viewPoint.apply {
                            scaleX = 0.5F
                            scaleY = 0.5F
                        }
                    }
                    else -> {
                        tvLog.setTextColor(Color.BLACK)
                        viewDividerTop.isVisible = false
                        viewCenter.isVisible = true
                        viewDividerBottom.isVisible = true
                        viewPoint.setBackgroundResource(R.drawable.circle_grey)
                        viewPoint.apply {
                            scaleX = 0.5F
                            scaleY = 0.5F
                        }
                    }
                }
            }
        }

    }
}
