/*
 * Feeds fee-service payment rows into a list and tells each row which fields changed. The
 * getPayload lambda compares old and new items and collects a key for each difference.
 * FeeServicePaymentVH reads the same companion keys to redraw only those views, and every holder
 * gets the one FeeServiceType given to this adapter.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.feeservice

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemFeeServicePaymentBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseListAdapter
import com.bradenex.shopwallet.ui.main.adapter.inflaterView
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServiceType

class FeeServicePaymentAdapter(private var type: FeeServiceType):
    BaseListAdapter<FeeServicePayment>(getPayload = { old, new ->
    val list = mutableListOf<String>()
    if (old.isSelected != new.isSelected)
        list.add(UPDATE_SELECTION)
    if (old.name != new.name)
        list.add(UPDATE_NAME)
    if (old.description != new.description)
        list.add(UPDATE_DESCRIPTION)
    if (old.amount != new.amount)
        list.add(UPDATE_AMOUNT)
    list
}){
    companion object{
        const val UPDATE_SELECTION = "UPDATE_SELECTION"
        const val UPDATE_NAME      = "UPDATE_NAME"
        const val UPDATE_DESCRIPTION    = "UPDATE_DESCRIPTION"
        const val UPDATE_AMOUNT          = "UPDATE_AMOUNT"
    }

    override fun getItemPosition(pos: Int) = getItem(pos)

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ) =  FeeServicePaymentVH(v as ItemFeeServicePaymentBinding, type)

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return ItemFeeServicePaymentBinding.bind(viewGroup.inflaterView(R.layout.item_fee_service_payment))
    }

}
