/*
 * Renders BillCheckModel entries as bill summary rows. Each bind first sets a click callback
 * carrying the bill and its position. It then fills in the code, SKU count, quantity, warehouse,
 * processing deadline, status text and creation time. The quantity is shown only for bills whose
 * status is "STATUS_DONE"; any other bill shows the updating label and a blank quantity.
 */
package com.bradenex.product.ui.billcheck.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.product.R
import com.bradenex.product.databinding.ItemBillCheckFfBinding
import com.bradenex.product.ui.billcheck.Utils
import com.bradenex.product.ui.billcheck.base.BaseAdapter
import com.bradenex.product.ui.billcheck.base.BaseViewHolder
import com.bradenex.shopservice.data.remote.response.billscheck.BillCheckModel

class ListBillsAdapter(context: Context) : BaseAdapter<BillCheckModel, ListBillsAdapter.BillViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bill_check_ff, parent, false)
        return BillViewHolder(view)
    }

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        holder.bindView(getItem(position),position)
    }

    inner class BillViewHolder(itemView: View) : BaseViewHolder<BillCheckModel>(itemView) {
        private var itemBinding : ItemBillCheckFfBinding? = null

        init {
            itemBinding = ItemBillCheckFfBinding.bind(itemView.rootView)
        }

        override fun bindView(item: BillCheckModel, pos: Int) {
            // Set outside the binding block, so a row still reports clicks even if its binding is
            // null.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item,pos)
            }
            itemBinding?.also {
                // Stays empty unless the bill is done. A pending bill with 3 SKUs therefore reads
                // "<code> | 3 SP | SL: " with nothing after the colon.
                var amount  = ""
                if (item.billStatus == "STATUS_DONE") {
                    // Visibility is set in both branches, so a recycled row never keeps the label
                    // state of an earlier bill.
                    it.tvUpdating.visibility = View.GONE
                    amount = item.numberProduct.toString()
                }
                else
                    it.tvUpdating.visibility = View.VISIBLE
                it.tvTitle.text = item.billCode + " | " + item.numberProductSku + " SP | SL: " + amount
                it.tvHubName.text = "Kho kiểm: " + item.warehouseName
                it.tvDateProcess.text = "Hạn xử lý: " + item.processingTime
                it.tvStatus.text = "Trạng thái: " + item.getBillStatusText()
                // createdAt is read as epoch milliseconds and shown as hour:minute followed by
                // day/month/year in the device's time zone.
                it.tvTime.text = Utils.convertMillisToDate(item.createdAt, "HH:mm dd/MM/yyyy")
            }
        }
    }
}
