/*
 * Turns a list of PaymentMethod items into item_payment_method rows. getDataBinding inflates and
 * binds the layout, getViewHolder wraps that binding in a PaymentMethodVH along with this
 * adapter's type string, and the payload lambda given to BaseListAdapter compares an old and a new
 * item so that only the changed parts of a row are redrawn.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.paymentmethod

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemPaymentMethodBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseListAdapter
import com.bradenex.shopwallet.ui.main.adapter.BaseVH
import com.bradenex.shopwallet.ui.main.adapter.inflaterView
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethod

class PaymentMethodAdapter(
    private var type: String
) : BaseListAdapter<PaymentMethod>(
    // Payloads naming the parts of an item that changed
    getPayload = { old, new ->
        val result = arrayListOf<String>()
        if (old.isSelected != new.isSelected) result.add(UPDATE_SELECTION)
        if (old.money != new.money) result.add(UPDATE_AMOUNT)
        if (old.isDefault != new.isDefault) result.add(UPDATE_PAYMENT_METHOD)
        result
    }
) {

    // PaymentMethodVH matches these keys by string equality, so both sides read the same
    // constants.
    companion object {
        const val UPDATE_SELECTION = "UPDATE_SELECTION"
        const val UPDATE_AMOUNT = "UPDATE_AMOUNT"
        const val UPDATE_PAYMENT_METHOD = "UPDATE_PAYMENT_METHOD"
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemPaymentMethodBinding.bind(
            viewGroup.inflaterView(R.layout.item_payment_method)
        )
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<PaymentMethod> {
        // This cast holds only because getDataBinding always returns an ItemPaymentMethodBinding.
        return PaymentMethodVH(type, v as ItemPaymentMethodBinding)
    }

    override fun getItemPosition(pos: Int): PaymentMethod? {
        return getItem(pos)
    }

}
