/*
 * Lists payment-date options as rows with a circular check icon and marks the row at positionIndex
 * as chosen. A tap passes the item and its position to onItemClickListener and then redraws every
 * row. The icon therefore follows whatever positionIndex holds after the listener returns.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.wallet.advancemonney.PaymentDate
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemSelectPaymentDateBinding
import com.bradenex.shopwallet.utils.formatMoney
import com.bradenex.shopservice.data.utils.formatMoney

class PaymentDateAdapter(context: Context) : BaseAdapter<PaymentDate, PaymentDateAdapter.PaymentDateViewHolder>(context) {

    /**
     * Index of the chosen row, read on every bind; null leaves all rows unchecked.
     */
    var positionIndex: Int? = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDateViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_select_payment_date, parent, false)
        return PaymentDateViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentDateViewHolder, position: Int) {
        holder.bindView(mItems[position], position)
    }

    inner class PaymentDateViewHolder(itemView: View) : BaseViewHolder<PaymentDate>(itemView) {

        private lateinit var binding : ItemSelectPaymentDateBinding

        @SuppressLint("SetTextI18n")
        override fun bindView(item: PaymentDate, position: Int) {
            binding = DataBindingUtil.bind<ItemSelectPaymentDateBinding>(itemView)!!
            binding.tvTime.text = item.description
            binding.tvPaymentPerMonth.text = (item.paymentPerMonth?.formatMoney())+"/ ngày"


            binding.tvDescription.text = item.formPayment
            binding.grItem.setOnClickListener {
                onItemClickListener?.invoke(item, position)
                // A full redraw after the callback makes both the previously chosen row and the
                // new one rebind against the current positionIndex.
                notifyDataSetChanged()
            }

            if (positionIndex == null || position != positionIndex) {
                binding.icSelect.setBackgroundResource(R.drawable.ic_checkbox_circle_disable)
                binding.grItem.isClickable = true
            } else {
                binding.icSelect.setBackgroundResource(R.drawable.ic_checkbox_circle_enable)
                // This is set after setOnClickListener, which makes the view clickable, so the
                // chosen row ignores taps.
                binding.grItem.isClickable = false
            }
        }

    }
}
