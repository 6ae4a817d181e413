/*
 * Shows CashFlow items as rows inflated from item_cash_flow. Each holder fills in a title, a
 * formatted amount and an optional arrow, and reports taps with the item and its position.
 */
package com.bradenex.orderprocess.mm.presentation.cashflow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemCashFlowBinding
import com.bradenex.orderprocess.mm.domain.entity.CashFlow
import gchat.ghtk.gservice.utils.Utils

class CashFlowAdapter constructor(context: Context) : BaseAdapter<CashFlow, BaseViewHolder<CashFlow>>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CashFlow> {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_cash_flow, parent, false)
        return CashFlowViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CashFlow>, position: Int) {
        // The cast holds only because onCreateViewHolder always returns CashFlowViewHolder.
        val bundleViewHolder = holder as CashFlowViewHolder
        bundleViewHolder.bindView(mItems[position], position)
    }

    inner class CashFlowViewHolder constructor(itemView: View) : BaseViewHolder<CashFlow>(itemView) {
        private lateinit var mBinding: ItemCashFlowBinding

        override fun bindView(item: CashFlow, position: Int) {
            // The binding is taken from the recycled itemView on every bind, and !! throws if none
            // comes back.
            val view = DataBindingUtil.bind<ItemCashFlowBinding>(itemView)!!
            mBinding = view

            mBinding.tvTitle.text = item.name
            // A null context sets null text, which leaves the amount empty.
            mBinding.tvAmount.text = context?.getString(R.string.format_money, Utils.formatMoney(item.money))
            // Both branches are needed because a recycled row may still show an earlier item's
            // arrow.
            mBinding.ivArrow.visibility = if (item.isShowIcon()) View.VISIBLE else View.GONE

            // Each bind replaces the listener, and nothing is called when no listener is set.
            mBinding.root.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }

    }

}
