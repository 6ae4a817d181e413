/*
 * Shows order transactions as list rows, each with a title, a signed amount, an optional status
 * label and the paid time. The adapter inflates one row layout per holder. On bind, it hands the
 * holder the item at that position from the base adapter's item list. The holder then rebuilds its
 * binding and sets every view. A row click passes the item and its position to the base adapter's
 * item click callback.
 */
package com.bradenex.orderprocess.mm.presentation.cashmanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemOrderTransactionBinding
import com.bradenex.orderprocess.mm.domain.entity.OrderTransaction
import com.bradenex.orderprocess.utils.formatMoney
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import kotlin.math.absoluteValue

class OrderTransactionAdapter(context: Context) : BaseAdapter<OrderTransaction, BaseViewHolder<OrderTransaction>>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderTransaction> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_transaction, parent, false)
        return OrderTransactionViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates OrderTransactionViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<OrderTransaction>, position: Int) {
        (holder as OrderTransactionViewHolder).bindView(mItems[position], position)
    }

    inner class OrderTransactionViewHolder(itemView: View) :
        BaseViewHolder<OrderTransaction>(itemView) {

        private lateinit var mBinding: ItemOrderTransactionBinding

        override fun bindView(item: OrderTransaction, position: Int) {
            mBinding = DataBindingUtil.bind<ItemOrderTransactionBinding>(itemView)!!
            // Only transactions with no package order, whose payment key is neither
            // "order_advance" nor "qr_change", get the formatted id-plus-name title; a null id or
            // name becomes an empty string there.
            if (item.packageOrder.isNullOrEmpty() && !item.paymentKey.equals("order_advance") && !item.paymentKey.equals("qr_change")) {
                mBinding.tvTitle.text = context?.getString(R.string.order_transaction_format, item.id ?: "", item.paymentName ?: "")
            } else {
                mBinding.tvTitle.text = item.paymentName
            }
            // A null value counts as 0. The absolute value is formatted and the sign is added as a
            // prefix, so -5000 shows as "- " before the formatted 5000, and 0 has no sign.
            val paidMoney = item.paymentValue ?: 0L
            var money = context?.getString(R.string.format_money, paidMoney.absoluteValue.toDouble().formatMoney())
            if (paidMoney > 0) {
                money = "+ $money"
            }
            if (paidMoney < 0) {
                money = "- $money"
            }
            mBinding.tvMoney.text = money
            // The status appears only when it matches this fixed text, ignoring case. Otherwise it
            // is hidden, so a recycled row never keeps an older status.
            if(!item.withdrawStatus.isNullOrEmpty() && item.withdrawStatus.equals("Đã hoàn thành", true)){
                mBinding.tvStatus.makeVisible()
                mBinding.tvStatus.text = item.withdrawStatus
            }else{
                mBinding.tvStatus.makeGone()
            }
            mBinding.tvDateTime.text = item.formatPaidAt
            mBinding.root.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }
}
