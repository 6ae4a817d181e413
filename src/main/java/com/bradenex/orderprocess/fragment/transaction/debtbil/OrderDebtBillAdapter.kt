/*
 * Binds each OrdersInfoModel to an item_order_debt_bill row showing the order code and the
 * formatted amount. The fragment supplies the rows through refreshList. Row taps go to the
 * onItemClickListener inherited from BaseAdapter, with the item and its position.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemOrderDebtBillBinding
import com.bradenex.orderprocess.fragment.transaction.debtbil.model.OrdersInfoModel
import com.bradenex.utils.ViewUtils

class OrderDebtBillAdapter(context: Context) : BaseAdapter<OrdersInfoModel, OrderDebtBillAdapter.OrderViewHolder>(context) {

    var mPosIndex: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_order_debt_bill, parent, false)
        return OrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class OrderViewHolder(itemView: View) : BaseViewHolder<OrdersInfoModel>(itemView) {
        private lateinit var mBinding: ItemOrderDebtBillBinding

        override fun bindView(item: OrdersInfoModel, position: Int) {
            // The non-null assertion throws if the inflated row layout is not a data-binding
            // layout.
            mBinding = DataBindingUtil.bind(itemView )!!
            // Set again on every bind so a recycled row reports its current item and position, not
            // a stale one.
            itemView.setOnClickListener { onItemClickListener?.invoke(item, position) }
            // For example, packageOrder 12345 shows as "ĐH 12345".
            mBinding.tvName.text = String.format("ĐH %s", item.packageOrder)
            mBinding.tvAmount.text = ViewUtils.formatMoney(item.amount)
        }
    }
}
