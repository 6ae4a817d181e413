/*
 * Binds advance-payment transactions into rows that show the transaction code, the amount, the due
 * date and a checkbox icon taken from each item's isSelect flag, and forwards row taps to
 * onEzItemListener. The adapter never changes isSelect itself, so a caller flips the flag and then
 * calls updateAdvancePaymentList to redraw.
 */
package vn.bradenex.epay.transaction.extension.adapter

import androidx.databinding.ViewDataBinding
import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemAdvancePaymentBinding
import vn.bradenex.epay.model.advance.AdvancePaymentTransaction
import vn.bradenex.epay.utils.FormatUtil.Companion.formatMoneyNoneCurrency

class AdvancePaymentAdapter :
  BaseAdapterKt<AdvancePaymentTransaction, ViewDataBinding>() {
  var onEzItemListener: EzItemListener<AdvancePaymentTransaction>? = null
  override fun getLayoutRes(viewType: Int): Int {
    return R.layout.item_advance_payment
  }

  override fun bindView(
    binding: ViewDataBinding,
    item: AdvancePaymentTransaction,
    position: Int
  ) {
    super.bindView(binding, item, position)
    // The binding is typed as ViewDataBinding, so the fields are set only when the inflated layout
    // produces this binding class; any other binding gets only the base bind.
    if (binding is ItemAdvancePaymentBinding) {
      binding.tvTransaction.text = item.transCode
      binding.tvAmount.text =
        formatMoneyNoneCurrency(item.amount) + " đ"
      binding.tvDueDate.text = "Hạn trả ${item.dueDate}"
      binding.icSelect.setImageResource(
        if (item.isSelect) R.drawable.ic_epay_checkbox_enable
        else R.drawable.ic_epay_checkbox_disable
      )
      // The listener is read when the click happens, so it can be assigned after the rows are
      // bound.
      binding.root.setOnClickListener {
        onEzItemListener?.onEzListener(item)
      }
    }
  }

  fun updateAdvancePaymentList(list: List<AdvancePaymentTransaction>) {
    // The copy means later changes to the passed list don't reach the adapter until it is passed
    // in again.
    setItems(list.toMutableList())
    notifyDataSetChanged()
  }
}
