/*
 * Binds one BillAutoPayment to an item_auto_payment row, lowercasing the customer id and name. The
 * copy and delete icons send "COPY" or "DELETE" with the data to this holder's own listener, which
 * starts as null, so taps do nothing until a caller sets it.
 */
package com.bradenex.shopwallet.ui.main.adapter.payment

import com.bradenex.shopservice.data.model.wallet.autopayment.BillAutoPayment
import com.bradenex.shopwallet.databinding.ItemAutoPaymentBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseVH

class AutoPaymentVH(val binding: ItemAutoPaymentBinding) :
    BaseVH<BillAutoPayment>(binding.root) {
    var listener:((t:String, data:BillAutoPayment?)->Unit) ? = null
    override fun bindData(data: BillAutoPayment?, position: Int) {
        if(data!=null) {
            // For example, "Water" and "ABC" give "Water abc", with only a space between the two
            // parts.
            val customerInfo = "${data.productName} ${data.customerName?.lowercase()}"
            binding.tvCustomerId.text = data.customerId?.lowercase()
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
