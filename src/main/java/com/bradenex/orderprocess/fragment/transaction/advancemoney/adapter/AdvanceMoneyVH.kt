/*
 * Fills one row with the order label, payment time and signed amount, and forwards taps to the
 * adapter's listener.
 */
package com.bradenex.orderprocess.fragment.transaction.advancemoney.adapter

import com.bradenex.base.BaseVH
import com.bradenex.orderprocess.databinding.ItemOrderAdvanceMoneyBinding
import com.bradenex.orderprocess.fragment.transaction.advancemoney.model.ItemOrderAdvanceMoneyModel
import com.bradenex.utils.ViewUtils

class AdvanceMoneyVH(var binding: ItemOrderAdvanceMoneyBinding, var onclick: AdvanceMoneyAdapter.OnclickListener?): BaseVH<ItemOrderAdvanceMoneyModel>(binding.root) {
    override fun bindData(data: ItemOrderAdvanceMoneyModel?, position: Int) {
        super.bindData(data, position)
        // A null model or packageOrder prints as "null" inside the label.
        binding.tvName.text = "ĐH ${data?.packageOrder} / Ứng tiền"
        binding.tvTime.text = data?.paidAt
        // A missing amount is formatted as 0, shown as "+ " followed by the formatted zero.
        binding.tvAmount.text = "+ " + ViewUtils.formatMoney(data?.paidAmount ?: 0L)
        // Each bind replaces the previous click handler, and a tap on a row bound with null data
        // does nothing.
        itemView.setOnClickListener {
            data?.let {
                onclick?.showDetail(it)
            }
        }
    }
}
