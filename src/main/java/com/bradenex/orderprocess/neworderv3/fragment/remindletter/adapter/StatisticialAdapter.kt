/*
 * Shows each milestone as one row of a list. The holder reformats the date from year-month-day to
 * day/month. It picks an emoji and a text from the milestone's type code, and hides the divider
 * and dash on the last row. The adapter inflates item_statistical for every row and passes the
 * item with its position, which the holder compares against the size of mItems to find the last
 * row.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemStatisticalBinding
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.Milestone
import com.bradenex.orderprocess.utils.formatMoney
import com.bradenex.orderprocess.utils.formatNumber
import com.bradenex.utils.DateTimeUtils

class StatisticialAdapter(context: Context) : BaseAdapter<Milestone, StatisticialAdapter.StatisticialViewHolder>(context) {

    inner class StatisticialViewHolder(itemView: View) : BaseViewHolder<Milestone>(itemView) {

        private lateinit var mBinding: ItemStatisticalBinding

        override fun bindView(item: Milestone, position: Int) {
            // The binding is fetched from itemView again on every bind, and the !! throws if the
            // inflated layout has no data binding.
            mBinding = DataBindingUtil.bind(itemView)!!
            mBinding.tvDate.text = DateTimeUtils.convertDateStringToDateString(item.dataDateKey,"yyyy-MM-dd","dd/MM")

            // Example: with 5 items, position 4 hides both the divider and the dash, so the line
            // between rows stops at the last one.
            mBinding.viewDivider.visibility = if (mItems.size - 1 == position) View.GONE else View.VISIBLE
            mBinding.viewDash.visibility = if (mItems.size - 1 == position) View.GONE else View.VISIBLE
            when(item.type){
                0 -> {
                    // Type 0 is an order-count milestone: a description of exactly "1" gets the
                    // first-order message and its own emoji, and any other value is shown as a
                    // formatted count.
                    if (item.milestoneDesc.equals("1")){
                        mBinding.imvEmoji.setImageResource(R.drawable.ic_emoji_lookback4)
                        mBinding.tvContent.text = "Nổ đơn hàng đầu tiên"
                    }else{
                        mBinding.imvEmoji.setImageResource(R.drawable.ic_emoji_lookback1)
                        mBinding.tvContent.text = "Cán mốc ${item.milestoneDesc?.let { it.toDouble().formatNumber() }} ĐH"
                    }
                }

                1 -> {
                    mBinding.imvEmoji.setImageResource(R.drawable.ic_emoji_lookback4)
                    mBinding.tvContent.text = "${item.milestoneDesc?.let { it.toDouble().formatNumber() }} KH đã mua"
                }

                2 -> {
                    mBinding.imvEmoji.setImageResource(R.drawable.ic_emoji_lookback3)
                    mBinding.tvContent.text = "Doanh thu đạt ${item.milestoneDesc?.let { it.toDouble().formatMoney() }}"
                }

                // Type 3 shows the description text unchanged; a type outside 0 to 3 sets neither
                // image nor text, so the row keeps whatever it showed when last bound.
                3 -> {
                    mBinding.imvEmoji.setImageResource(R.drawable.ic_emoji_lookback2)
                    mBinding.tvContent.text = item.milestoneDesc
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticialViewHolder {
        return StatisticialViewHolder(LayoutInflater.from(context).inflate(R.layout.item_statistical, parent, false))
    }

    override fun onBindViewHolder(holder: StatisticialViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }
}
