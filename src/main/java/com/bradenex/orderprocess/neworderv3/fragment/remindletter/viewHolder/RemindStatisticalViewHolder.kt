/*
 * Fills one year's reminder-statistics row: year header, expand arrow, three summary figures and a
 * nested vertical milestone list. bindView binds the layout again on every call and casts the item
 * to RemindStatistical. It writes all texts and visibilities, creates a new StatisticialAdapter
 * each time and wires the header click to listener. The click sends the opposite of isExpand but
 * does not change the item itself, so the caller must update the item and rebind before the row
 * changes.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemRemindStatisticalBinding
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.adapter.StatisticialAdapter
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.IRemind
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.RemindStatistical
import com.bradenex.orderprocess.utils.formatNumber

class RemindStatisticalViewHolder(itemView: View) : BaseViewHolder<IRemind>(itemView) {

    private lateinit var mBinding: ItemRemindStatisticalBinding
    var listener : ((Boolean) -> Unit)? = null

    override fun bindView(item: IRemind, position: Int) {
        mBinding = DataBindingUtil.bind(itemView)!!

        // This smart-cast throws ClassCastException if any other IRemind is bound to this holder.
        item as RemindStatistical

        mBinding.tvYear.text = "Năm ${item.year}"
        mBinding.llContent.visibility = if(item.isExpand) View.VISIBLE else View.GONE
        mBinding.imvArrow.setImageResource(if(item.isExpand) R.drawable.ic_remind_arrow_down else R.drawable.ic_remind_arrow_right)

        // When statisticalYear is null, these three texts show zero values.
        item.statisticalYear?.let {
            val revenue = it.revenue
            // The check is strictly greater: 2500000 shows the formatted amount with đ, while
            // exactly 1000000 shows the below-one-million label.
            if(revenue != null) mBinding.tvRevenue.text = if (revenue > 1000000) "${revenue.formatNumber()} đ" else  "Dưới 1 triệu"
            else mBinding.tvRevenue.text = "0 đ"

            val totalPkg = it.totalPkg
            if(totalPkg != null) {
                // For example, 5 packages shows the under-5 label and 6 shows "6 ĐH"; the customer
                // count below uses the same cutoff.
                mBinding.tvTotalPkg.text = if (totalPkg > 5) "${totalPkg.formatNumber()} ĐH" else "Dưới 5 ĐH"
            }
            else mBinding.tvTotalPkg.text = "0 ĐH"

            val numCus = it.numCus
            if(numCus != null) mBinding.tvNumCus.text = if (numCus > 5) "${numCus.formatNumber()} KH" else "Dưới 5 KH"
            else mBinding.tvNumCus.text = "0 KH"
        } ?: run {
            mBinding.tvRevenue.text = "0 đ"
            mBinding.tvTotalPkg.text = "0 ĐH"
            mBinding.tvNumCus.text = "0 KH"
        }

        // A new adapter and layout manager are attached on every bind, so no milestone rows carry
        // over from the item this holder showed before.
        val adapter = StatisticialAdapter(itemView.context)
        val llManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)

        mBinding.rvStatistic.layoutManager = llManager
        mBinding.rvStatistic.adapter = adapter

        // The divider is hidden only when milestoneYear or its list is null; a non-null empty list
        // still shows it.
        item.milestoneYear?.list?.let {
            adapter.refreshList(it)
            mBinding.viewDivider.visibility = View.VISIBLE
        } ?:run {
            adapter.refreshList(arrayListOf())
            mBinding.viewDivider.visibility = View.GONE
        }

        mBinding.rlYear.setOnClickListener {
            listener?.invoke(!item.isExpand)
        }
    }

}
