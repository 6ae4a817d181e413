/*
 * Shows a list of AdvanceSelectTimeModel rows. onCreateViewHolder inflates
 * item_advance_time_filter for each holder, and onBindViewHolder passes the item at that position
 * to the holder's bindView. bindView fills in the title and time and shows the check mark only
 * when isSelect is true. It also sends row taps, with the item and its position, to
 * onItemClickListener.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemAdvanceTimeFilterBinding
import com.bradenex.shopwallet.ui.main.adavanvepayment.timefilter.AdvanceSelectTimeModel

class TimeFilterAdvanceAdapter constructor(context: Context): BaseAdapter<AdvanceSelectTimeModel, TimeFilterAdvanceAdapter.TimeFilterAdvanceViewHolder>(context) {

    inner class TimeFilterAdvanceViewHolder(itemView: View) : BaseViewHolder<AdvanceSelectTimeModel>(itemView){
        private lateinit var binding: ItemAdvanceTimeFilterBinding
        override fun bindView(item: AdvanceSelectTimeModel, position: Int) {
            // The binding is fetched again on every bindView call, and the !! throws if no binding
            // comes back for the inflated view.
            binding = DataBindingUtil.bind<ItemAdvanceTimeFilterBinding>(itemView)!!
            binding.apply {
                tvTitle.text = item.title
                tvTime.text = item.time
                imgCheck.visibility = if (item.isSelect)  View.VISIBLE else View.GONE
                // The last row has no divider
                viewDivider.visibility = if (position ==  itemCount - 1) View.GONE else View.VISIBLE
                itemView.setOnClickListener {
                    // Both item and position are captured when the row is bound. A null listener
                    // makes the tap do nothing.
                    onItemClickListener?.invoke(item,position)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeFilterAdvanceViewHolder {
        return TimeFilterAdvanceViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_advance_time_filter,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TimeFilterAdvanceViewHolder, position: Int) {
       holder.bindView(getItem(position) ,position)
    }
}
