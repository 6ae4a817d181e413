/*
 * Shows a list of payment transactions as rows with a name, a date, a signed amount and an
 * optional status label. onCreateViewHolder inflates each row. onBindViewHolder passes the item at
 * that position to the holder's bindView, which fills the row and sends taps to the click listener
 * inherited from BaseAdapter.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemWithdrawTransactionBinding
import com.bradenex.orderprocess.fragment.Wallet.`object`.PaymentTransaction

import gchat.ghtk.gservice.utils.Utils

class WithdrawTransactionAdapter(context: Context) :
    BaseAdapter<PaymentTransaction, WithdrawTransactionAdapter.WithdrawTransactionViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawTransactionViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself,
        // and the parent is used only for layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_withdraw_transaction, parent, false)
        return WithdrawTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: WithdrawTransactionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class WithdrawTransactionViewHolder(itemView: View) : BaseViewHolder<PaymentTransaction>(itemView) {
        private var itemBinding: ItemWithdrawTransactionBinding? = null

        init {
            // The row is not yet attached when the holder is built, so rootView is the inflated
            // row itself.
            itemBinding = ItemWithdrawTransactionBinding.bind(itemView.rootView)
        }

        override fun bindView(item: PaymentTransaction, position: Int) {
            itemBinding?.run {
                tvTransaction.text = item.paymentName
                tvDate.text = item.paidAt
                // Holders are reused, so the old amount is cleared first; otherwise a row whose
                // amount is null would keep the previous row's money text.
                tvMoney.text = ""
                item.amount?.let { amountData ->
                    val stringAmount: StringBuilder = StringBuilder()
                    // The sign is removed before formatting and then added back as a prefix. For
                    // example, -1500 becomes the formatted 1500 plus " đ", then gets "- " in
                    // front, while 0 gets no sign.
                    stringAmount.append(Utils.formatMoney(kotlin.math.abs(amountData)) + " đ")
                    if (amountData > 0) {
                        stringAmount.insert(0, "+ ")
                    } else if (amountData < 0) {
                        stringAmount.insert(0, "- ")
                    }
                    tvMoney.text = stringAmount
                }
                // Completed transactions show no status label
                if (!TextUtils.isEmpty(item.withdrawStatus) && !item.withdrawStatus.contentEquals("Đã hoàn thành", true)) {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = item.withdrawStatus
                } else {
                    tvStatus.visibility = View.GONE
                }

            }
            // The listener is set again on every bind, so a tap reports the item and position from
            // the latest bind.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }
}
