/*
 * Shows the lines of an order bill as a list, with each row inflated from item_order_bill and
 * drawn by OrderBillVH. Unlike the fee-service adapter, it is built without a getPayload function,
 * so it supplies no per-field change keys.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.orderbill

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemOrderBillBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseListAdapter
import com.bradenex.shopwallet.ui.main.adapter.inflaterView
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.OrderBill

class OrderBillAdapter: BaseListAdapter<OrderBill>() {

    override fun getItemPosition(pos: Int)  = getItem(pos)

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ) = OrderBillVH(v as ItemOrderBillBinding)

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return ItemOrderBillBinding.bind(viewGroup.inflaterView(R.layout.item_order_bill))
    }
}
