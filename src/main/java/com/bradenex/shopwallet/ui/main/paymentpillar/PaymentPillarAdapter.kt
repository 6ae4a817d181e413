/*
 * Renders a list of PaidModel entries, each as one row from the item_order_pillar_payment layout.
 * onCreateViewHolder inflates that layout into a PaymentPillarVH, and onBindViewHolder passes the
 * item at that position in mItems to its bindView. bindView shows either a total row or a detail
 * row for an order fee or a debt bill.
 */
package com.bradenex.shopwallet.ui.main.paymentpillar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopbase.utils.Utils
import com.bradenex.shopservice.data.model.wallet.PaidModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemOrderPillarPaymentBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseAdapter
import com.bradenex.shopwallet.ui.main.adapter.BaseViewHolder
import com.bradenex.shopwallet.utils.isShowing

class PaymentPillarAdapter(context: Context) : BaseAdapter<PaidModel, BaseViewHolder<PaidModel>>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaidModel> {
        return PaymentPillarVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_order_pillar_payment,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PaidModel>, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PaymentPillarVH, whatever
        // the viewType.
        val vh = holder as PaymentPillarVH
        vh.bindView(mItems[position], position)
    }


    inner class PaymentPillarVH(itemView: View) : BaseViewHolder<PaidModel>(itemView) {
        private lateinit var binding: ItemOrderPillarPaymentBinding
        override fun bindView(item: PaidModel, position: Int) {
            // The binding is fetched from itemView on every bind, and the !! throws if the
            // inflated view carries no data binding.
            binding = DataBindingUtil.bind(itemView)!!

            // A non-null totalMoney overrides every other field, so the row switches to the total
            // layout and order, bill and amount are ignored.
            item.totalMoney?.let {
                binding.llItem.isShowing(false)
                binding.llTotal.isShowing(true)
                binding.tvMoneyTotal.text = "${Utils.formatMoney(item.totalMoney ?: "0")} đ"
            } ?: run {
                binding.llItem.isShowing(true)
                binding.llTotal.isShowing(false)
                //đơn hàng
                if (!item.order.isNullOrEmpty()) {
                    binding.tvCodeOrder.text = "ĐH ${item.order}/ Phí đơn hàng"
                    binding.tvName.text = item.customerInfo
                    binding.tvMoney.text = "${Utils.formatMoney(item.amount ?: "0")} đ"
                } else {
                    //hoa don
                    if (!item.billId.isNullOrEmpty()) {
                        binding.tvCodeOrder.text = item.code
                        binding.tvName.text = "Hoá đơn nợ"
                        binding.tvMoney.text = "${Utils.formatMoney(item.debtMoney ?: "0")} đ"
                    }
                }
            }
        }

    }
}
