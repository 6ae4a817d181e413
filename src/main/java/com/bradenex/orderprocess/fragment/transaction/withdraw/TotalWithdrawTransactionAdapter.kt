/*
 * Binds each WithdrawTransaction to an item_withdraw_transaction row through view binding, on top
 * of the project's BaseAdapter, which supplies getItem, the context and onItemClickListener. A row
 * shows the payment name and paid date as given and the value with its sign. It shows the status
 * only when that status is not "Đã hoàn thành". Tapping a row reports the item and its position.
 */
package com.bradenex.orderprocess.fragment.transaction.withdraw

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemWithdrawTransactionBinding
import com.bradenex.orderprocess.fragment.Wallet.`object`.WithdrawTransaction

import gchat.ghtk.gservice.utils.Utils

/** The withdrawn transactions of the withdrawn-total screen: name, paid date, signed value and status. */
class TotalWithdrawTransactionAdapter(context: Context) :
    BaseAdapter<WithdrawTransaction, TotalWithdrawTransactionAdapter.TotalWithdrawTransactionViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalWithdrawTransactionViewHolder {
        // Inflates with the parent for layout params but does not attach, because the list adds
        // the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_withdraw_transaction, parent, false)
        return TotalWithdrawTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TotalWithdrawTransactionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class TotalWithdrawTransactionViewHolder(itemView: View) : BaseViewHolder<WithdrawTransaction>(itemView) {
        /**
         * Binding once per holder keeps the child views, so bindView does not look them up again
         * on each rebind.
         */
        private val itemBinding: ItemWithdrawTransactionBinding = ItemWithdrawTransactionBinding.bind(itemView)

        override fun bindView(item: WithdrawTransaction, position: Int) {
            itemBinding.tvTransaction.text = item.paymentName
            itemBinding.tvDate.text = item.paidAt
            // Cleared first because holders are reused. Without this, a null paymentValue would
            // leave the previous row's amount showing.
            itemBinding.tvMoney.text = ""
            item.paymentValue?.let { value ->
                var text = Utils.formatMoney(kotlin.math.abs(value)) + " đ"
                if (value > 0) text = "+ $text" else if (value < 0) text = "- $text"
                itemBinding.tvMoney.text = text
            }
            // The status is hidden when it is null or empty, or equal to "Đã hoàn thành" ignoring
            // case; any other status is shown. The else branch also resets visibility on reused
            // holders.
            if (!TextUtils.isEmpty(item.withdrawStatus) && !item.withdrawStatus.contentEquals("Đã hoàn thành", true)) {
                itemBinding.tvStatus.visibility = View.VISIBLE
                itemBinding.tvStatus.text = item.withdrawStatus
            } else {
                itemBinding.tvStatus.visibility = View.GONE
            }
            // The listener is set on every bind, so a reused holder reports the current item and
            // position, not those of an earlier bind.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }
}
