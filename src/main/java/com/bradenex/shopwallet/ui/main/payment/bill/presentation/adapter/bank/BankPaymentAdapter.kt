/*
 * Binds BankPayment items into item_bank_payment rows through BankPaymentVH, and lets partial
 * redraws be told apart by payload tags. The getPayload lambda compares an old and a new item and
 * returns the names of the fields that changed. BankPaymentVH's payload bind matches those names
 * against UPDATE_SELECTION and UPDATE_LOGO and redraws only those parts.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.bank

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemBankPaymentBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseListAdapter
import com.bradenex.shopwallet.ui.main.adapter.BaseVH
import com.bradenex.shopwallet.ui.main.adapter.inflaterView
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.BankPayment

class BankPaymentAdapter : BaseListAdapter<BankPayment>(
    getPayload = { old, new ->
        val changePayload = arrayListOf<String>()
        if (old.isSelected != new.isSelected) changePayload.add(UPDATE_SELECTION)
        if (old.logo != new.logo) changePayload.add(UPDATE_LOGO)
        changePayload
    }
) {
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<BankPayment> {
        return BankPaymentVH(v as ItemBankPaymentBinding)
    }

    // getViewHolder casts to ItemBankPaymentBinding, so it depends on this method returning that
    // binding type.
    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        val itemView = viewGroup.inflaterView(R.layout.item_bank_payment)
        return ItemBankPaymentBinding.bind(itemView)
    }

    override fun getItemPosition(pos: Int): BankPayment {
        return getItem(pos)
    }

    companion object {
        const val UPDATE_SELECTION = "UPDATE_SELECTION"
        const val UPDATE_LOGO = "UPDATE_LOGO"
    }
}
