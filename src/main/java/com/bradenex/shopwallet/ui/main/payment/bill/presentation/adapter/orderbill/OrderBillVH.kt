/*
 * Lays out and fills one name–description row of an order bill, with the layout and font chosen
 * per item.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.orderbill

import android.widget.LinearLayout

import com.bradenex.shopwallet.databinding.ItemOrderBillBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseVH
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.OrderBill
import com.bradenex.ui.views.GhtkTextView

class OrderBillVH(val binding: ItemOrderBillBinding): BaseVH<OrderBill>(binding.root) {

    override fun bindData(data: OrderBill?, position: Int) {
        // For the name "Mã hoá đơn", the name wraps its text and the description gets width 0 with
        // weight 1, filling the rest of the row. For any other name, or null data, the roles swap.
        // Params are rebuilt on every bind so a recycled row drops the previous layout.
        val nameParams = LinearLayout.LayoutParams(
            if(data?.name=="Mã hoá đơn") LinearLayout.LayoutParams.WRAP_CONTENT else 0,
            LinearLayout.LayoutParams.WRAP_CONTENT, if(data?.name=="Mã hoá đơn") 0f else 1f)

        val descriptionParams = LinearLayout.LayoutParams(
            if(data?.name=="Mã hoá đơn") 0 else LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, if(data?.name=="Mã hoá đơn") 1f else 0f)

        binding.tvName.layoutParams = nameParams
        binding.tvDescription.layoutParams = descriptionParams

        binding.tvDescription.text = data?.description
        binding.tvName.text = data?.name

        // Both branches set a font, so a recycled view loses an earlier item's Medium weight. Null
        // data gets Regular.
        if(data?.isHighLight == true){
            binding.tvDescription.setFontForText(GhtkTextView.Medium)
        }else{
            binding.tvDescription.setFontForText(GhtkTextView.Regular)
        }
    }

}
