/*
 * Shows payment filter tags whose look depends on selection. A selected tag shows its name with a
 * count. The tag keyed "ALL" then keeps the grey outline with bold black text, while other
 * selected tags get a green background and white text. An unselected tag shows only its name, in
 * black on the grey outline. Holders come from one layout and are bound to the item at their
 * position, and clicks pass the item and position to the base adapter's click callback.
 */
package com.bradenex.orderprocess.mm.presentation.cashmanagement

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemPaymentsTagBinding
import com.bradenex.orderprocess.mm.domain.entity.PaymentTag
import com.bradenex.ui.views.GhtkTextView

class PaymentTagAdapter(context: Context) : BaseAdapter<PaymentTag, BaseViewHolder<PaymentTag>>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentTag> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payments_tag, parent, false)
        return PaymentTagViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentTag>, position: Int) {
        (holder as PaymentTagViewHolder).bindView(mItems[position], position)
    }

    inner class PaymentTagViewHolder(itemView: View) :
        BaseViewHolder<PaymentTag>(itemView) {

        private lateinit var mBinding: ItemPaymentsTagBinding

        override fun bindView(item: PaymentTag, position: Int) {
            mBinding = (DataBindingUtil.bind<ItemPaymentsTagBinding>(itemView) as ItemPaymentsTagBinding?)!!
            // The font is reset to regular on every bind, so a holder reused after the bold "ALL"
            // tag does not stay bold.
            mBinding.tvPaymentName.setFontForText(GhtkTextView.Regular)
            if (item.isSelect){
                mBinding.tvPaymentName.text = context?.getString(R.string.payment_key_format, item.paymentName, item.count.toString())
                // The match is case-sensitive, so a selected tag keyed "all" takes the green
                // style.
                if (item.paymentKey.equals("ALL", false)) {
                    mBinding.llTag.setBackgroundResource(R.drawable.bg_radius_stroke_grey_15dp)
                    mBinding.tvPaymentName.setTextColor(Color.BLACK)
                    mBinding.tvPaymentName.setFontForText(GhtkTextView.BOLD)
                } else {
                    mBinding.llTag.setBackgroundResource(R.drawable.bg_radius_no_stroke_green_tag)
                    mBinding.tvPaymentName.setTextColor(Color.WHITE)
                }
            }else{
                // Background, colour and text are all set again here, so a recycled view never
                // keeps the selected styling or the count.
                mBinding.llTag.setBackgroundResource(R.drawable.bg_radius_stroke_grey_15dp)
                mBinding.tvPaymentName.setTextColor(Color.BLACK)
                mBinding.tvPaymentName.text = item.paymentName
            }
            // The click reports the position this holder was bound with.
            mBinding.root.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }

    }
}
