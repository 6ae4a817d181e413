/*
 * Renders each return record as one list row. onCreateViewHolder inflates the item layout, and
 * onBindViewHolder takes the record at that position from the base adapter and passes it to the
 * holder. The holder fills in a title, four info lines and a button label. Tapping the confirm
 * area passes the record and its position to the base adapter's click callback, if one is set.
 */
package com.bradenex.orderprocess.fragment.returnorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.ItemReturnOrderBinding
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DateTimeUtils

class ReturnOrderAdapter(context: Context) :
    BaseAdapter<ReturnOrder, ReturnOrderAdapter.ReturnOrderViewHolder>(context) {

    interface ReturnOrderListener {
        fun onAction(action: String, item: ReturnOrder)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnOrderViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_return_order, parent, false)
        return ReturnOrderViewHolder(view)

    }

    override fun onBindViewHolder(
        holder: ReturnOrderViewHolder, position: Int
    ) {
        holder.bindView(getItem(position), position)
    }


    inner class ReturnOrderViewHolder(itemView: View) :
        BaseViewHolder<ReturnOrder>(itemView) {
        private var itemBinding: ItemReturnOrderBinding? = null

        init {
            itemBinding = ItemReturnOrderBinding.bind(itemView.rootView)
        }

        /**
         * Missing counts show as 0, and a missing approval time or staff name shows as empty text.
         * A null alias, shop name or warehouse name is written by the string template as the text
         * null.
         */
        override fun bindView(item: ReturnOrder, position: Int) {
            val title = "TRẢ | ${item.alias}"
            val timeString = item.approvedAt?.let { DateTimeUtils.convertMiliSecondToDateString(it, "HH:mm - dd/MM/yyyy") }.orEmpty()
            val staff = item.approvedBy.orEmpty()
            itemBinding?.let {
                it.tvTitle.text = title
                // The shop name comes from shared preferences on every bind, not from the record.
                val shopName = SharedPrefOrder.getShopInfo(itemView.context)?.name
                val infoShopWH = "$shopName | ${item.warehouseName}"
                val numOrder = "Số đơn hàng: ${item.countPackages ?: "0"} ĐH | Đã trả: ${item.countPackagesRefunded ?: "0"}"
                val time = "Thời gian trả hàng: $timeString"
                val staffName = "NV trả hàng: $staff"
                it.tvConfirm.text = "Xem phiếu nhập kho"
                it.tvInfo1.setFontForText(GhtkTextView.Regular)
                it.tvInfo1.text = infoShopWH
                it.tvInfo2.text = numOrder
                it.tvInfo3.text = time
                it.tvInfo4.text = staffName
                // The lambda captures this bind's item and position, so rebinding the holder
                // replaces it with the current row.
                it.llConfirm.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }
}
