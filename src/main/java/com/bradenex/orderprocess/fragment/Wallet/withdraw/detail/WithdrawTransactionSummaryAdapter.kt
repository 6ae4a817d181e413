/*
 * Renders the WithdrawSummary rows posted by the detail view model, one inflated item per entry.
 * Each bind writes the title and a signed, formatted amount, picks a font by title, and forwards
 * clicks to the base adapter's onItemClickListener.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemAutoWithdrawTransactionBinding
import com.bradenex.orderprocess.fragment.Wallet.`object`.WithdrawSummary

import gchat.ghtk.gservice.utils.Utils

class WithdrawTransactionSummaryAdapter(context: Context) :
    BaseAdapter<WithdrawSummary, WithdrawTransactionSummaryAdapter.WithdrawTransactionViewHolder>(
        context
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WithdrawTransactionViewHolder {
        val v =
            LayoutInflater.from(context)
                .inflate(R.layout.item_auto_withdraw_transaction, parent, false)
        return WithdrawTransactionViewHolder(v)
    }

    override fun onBindViewHolder(holder: WithdrawTransactionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class WithdrawTransactionViewHolder(itemView: View) :
        BaseViewHolder<WithdrawSummary>(itemView) {
        /**
         * The binding is built from itemView.rootView rather than itemView itself.
         */
        private var itemBinding: ItemAutoWithdrawTransactionBinding? =
            ItemAutoWithdrawTransactionBinding.bind(itemView.rootView)

        override fun bindView(item: WithdrawSummary, position: Int) {
            itemBinding?.run {
                tvTitle.text = item.title

                // A null amount leaves tvValue empty.
                this.tvValue.text = ""
                item.amount?.let {
                    // The absolute value is formatted and the sign is re-added in front. For
                    // example, -1500 becomes "- " plus the formatted 1500 plus " đ".
                    var money: String = Utils.formatMoney(kotlin.math.abs(it)) + " đ"
                    if (it < 0) {
                        money = "- $money"
                    }
                    this.tvValue.text = money
                }
                // The total row uses the emphasized font, all other rows the default one
                if (item.title == "Tổng tiền rút tự động") {
                    this.tvTitle.setFontForText(3)
                    this.tvValue.setFontForText(3)
                } else {
                    this.tvTitle.setFontForText(-1)
                    this.tvValue.setFontForText(-1)
                }

                // The listener is reassigned on every bind, so it captures the row's current item
                // and position.
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }


            }
        }
    }
}
