/*
 * Lists BillAutoPayment entries through BaseListAdapter. Two entries count as the same row when
 * their customerId values match, and as unchanged when they are equal under ==. getDataBinding
 * inflates item_auto_payment and binds it, then getViewHolder casts that binding back. Each row
 * shows the customer id in upper case, and its copy and delete icons pass "COPY" or "DELETE" with
 * the row's data to listener.
 */
package com.bradenex.shopwallet.ui.main.adapter.payment

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.shopservice.data.model.wallet.autopayment.BillAutoPayment
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemAutoPaymentBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseListAdapter
import com.bradenex.shopwallet.ui.main.adapter.BaseVH
import com.bradenex.shopwallet.ui.main.adapter.inflaterView

/**
 * Because listener is a var, it can be set after construction, and each click reads its value at
 * the moment of the tap.
 */
class AutoPaymentAdapter(
    var listener: ((t: String, data: BillAutoPayment) -> Unit)? = null
) :
    BaseListAdapter<BillAutoPayment>(
        { old, new -> old.customerId == new.customerId },
        compareContentTheSame = { old, new -> old == new }
    ) {
    // AutoPaymentVH is an inner class so that it can reach the adapter's listener.
    inner class AutoPaymentVH(val binding: ItemAutoPaymentBinding) :
        BaseVH<BillAutoPayment>(binding.root) {
        override fun bindData(data: BillAutoPayment?, position: Int) {

            if (data != null) {
                // For example, productName "Water" and customerName "abc" give "Water - ABC". A
                // null part is printed as the text "null".
                val customerInfo = "${data.productName} - ${data.customerName?.uppercase()}"
                binding.tvCustomerId.text = data.customerId?.uppercase()
                binding.tvCustomerInfo.text = customerInfo
                binding.imvCopy.setOnClickListener {
                    listener?.invoke("COPY", data)
                }
                binding.imvDelete.setOnClickListener {
                    listener?.invoke("DELETE", data)
                }
            }
        }
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<BillAutoPayment> {
        // The cast holds only because getDataBinding always returns an ItemAutoPaymentBinding,
        // whatever the viewType.
        return AutoPaymentVH(v as ItemAutoPaymentBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemAutoPaymentBinding.bind(
            viewGroup.inflaterView(R.layout.item_auto_payment)
        )
    }

    override fun getItemPosition(pos: Int): BillAutoPayment? {
       return getItem(pos)
    }
}
