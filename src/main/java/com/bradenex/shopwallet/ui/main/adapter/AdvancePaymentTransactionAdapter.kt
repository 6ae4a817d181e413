/*
 * Lists advance transactions with a name, advance and expiry dates, and a status label colored by
 * statusId. Binding first picks the status color and may then override it. A row with statusId 1
 * and outstandingLoan false is faded to half opacity, and its status text turns gray600. Every
 * bind sets the alpha explicitly, so a recycled row never keeps the fade from an earlier item.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.wallet.advance.AdvancePaymentTransaction
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemAdvancePaymentTransactionBinding

class AdvancePaymentTransactionAdapter(context: Context) : BaseAdapter<AdvancePaymentTransaction, AdvancePaymentTransactionAdapter.AdvancePaymentTransactionViewHolder>(context) {

    inner class AdvancePaymentTransactionViewHolder(itemView: View) : BaseViewHolder<AdvancePaymentTransaction>(itemView) {
        private lateinit var binding: ItemAdvancePaymentTransactionBinding

        override fun bindView(item: AdvancePaymentTransaction, position: Int) {
            binding = DataBindingUtil.bind(itemView)!!
            binding.tvTransaction.text = item.name
            binding.tvAdvanceDate.text = item.advanceDate
            binding.tvExpireDate.text = item.expireDate
            binding.tvStatus.text = item.statusName

            // statusId 2 maps to accent, 1 maps to red, and any other value maps to black.
            val colorResId: Int = when (item.statusId) {
                2 -> {
                    R.color.colorAccent
                }

                1 -> {
                    R.color.colorRed
                }

                else -> {
                    R.color.colorBlack
                }
            }

            binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, colorResId))
            itemView.rootView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }

            // For example, statusId 1 with outstandingLoan false shows at alpha 0.5 with a gray600
            // status instead of red. With any other outstandingLoan value, the status stays red at
            // full opacity.
            if (item.outstandingLoan == false && item.statusId == 1) {
                binding.grItem.alpha = 0.5f
                binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray600))
            } else {
                // This reset is needed because holders are reused and may still carry 0.5 from a
                // faded item.
                binding.grItem.alpha = 1f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvancePaymentTransactionViewHolder {
        return AdvancePaymentTransactionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_advance_payment_transaction, parent, false))
    }

    override fun onBindViewHolder(holder: AdvancePaymentTransactionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item, position)
    }
}
