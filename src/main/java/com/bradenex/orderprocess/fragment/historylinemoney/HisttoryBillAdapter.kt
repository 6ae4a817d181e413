/*
 * Feeds a RecyclerView with one summary header followed by one row per entry of
 * mMoneyFlow.paymentList, so a row's adapter position is its list index plus one. getItemViewType
 * marks position 0 as the header, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then gives the header the whole MoneyFlow plus the current type filter, and
 * gives each row its MoneyFlowPayment. Each row picks its labels, amounts and visible blocks from
 * the payment's fields, and tapping a row passes its payment to mOnCallback. Both mMoneyFlow and
 * type are read at bind time, so changing either only shows after the adapter is told to rebind.
 */
package com.bradenex.orderprocess.fragment.historylinemoney

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.HeaderPaymentHistoryBinding
import com.bradenex.orderprocess.databinding.ItemPaymentHistoryBinding
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlow
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlowPayment
import com.bradenex.utils.DateTimeUtils
import com.bradenex.view.recylerview.CachedInflater

import gchat.ghtk.gservice.utils.Utils

class HisttoryBillAdapter(var mContext: Context, var mMoneyFlow: MoneyFlow): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type of the header. Other classes can read it, but only this class can reassign it.
     * onCreateViewHolder compares the incoming viewType against it.
     */
    var TYPE_HEADER = 0
        private set
    val TYPE_ITEM = 1

    /**
     * Header filter read by HeaderViewHolder.bindView. "all" shows both summary blocks, "audit"
     * only the audit block and "refund" only the refund block. Any other value matches no branch,
     * so the header views are left as they were.
     */
    var type = "all"

    /**
     * Row tap handler; while it is null, taps do nothing. It is read when the click happens, so it
     * can be set after rows are already bound.
     */
    var mOnCallback: ((MoneyFlowPayment) -> Unit)? =null
    inner class ItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Declared nullable; every bind step goes through ?.apply, so nothing is written when it
         * is null.
         */
        val viewHolder: ItemPaymentHistoryBinding?=DataBindingUtil.bind(view)

        /**
         * Chooses the row layout. A refund_money above zero gives the refund layout. Otherwise the
         * CoD layout is used, refined in order by isAdvance, then audit_cash, then the plain
         * transfer case.
         */
        fun bindView(item: MoneyFlowPayment) {
            // Example: bill "B1" and total 3 give "B1 - 3 ĐH". The isAdvance branch later replaces
            // this title with bill_code.
            val title = item.bill +" - "+item.total + " ĐH"
            viewHolder?.apply {
                this.txtBillInfo.text = title
                // Resets every view that a branch below may show or hide, because a recycled row
                // still holds the state of the payment bound to it before.
                this.viewStation.visibility = View.GONE
                this.iconBill.visibility = View.GONE
                this.viewTime.visibility = View.GONE
                this.viewPay.visibility = View.VISIBLE
                this.textFeeService.text = "Phí dịch vụ"
                // Each bind replaces the previous listener, so a recycled row only reports the
                // item it currently shows.
                itemView.setOnClickListener {
                    mOnCallback?.invoke(item)
                }
                // The test is strictly greater than zero, so a zero or negative refund_money falls
                // to the CoD layout.
                if (item.refund_money > 0) {
                    this.iconRefund.visibility = View.VISIBLE
                    this.iconRefund.setImageResource(R.drawable.ic_red_refund)
                    this.txtMoneyTitle.text = "Tiền bồi hoàn:"
                    this.txtPickMoney.text = Utils.formatMoney(item.refund_money)+" đ"
                    this.txtPrice.text = Utils.formatMoney(item.transfer_fee)+" đ"
                    this.txtRefundAuditTitle.text = "Tiền đối soát bồi hoàn:"
                    this.txtPaymentMoney.text = Utils.formatMoney(item.cashback)+" đ"
                    // Both timestamps are parsed from the "yyyy-MM-dd HH:mm:ss" form and shown as
                    // hour:minute day/month.
                    val timePicks = "Đối soát: ${DateTimeUtils.convertDateStringToDateString(item.email_sent_at, "yyyy-MM-dd HH:mm:ss","HH:mm dd/MM" )}. Chuyển khoản: ${DateTimeUtils.convertDateStringToDateString2(item.transferred_at, "yyyy-MM-dd HH:mm:ss","HH:mm dd/MM" )}"
                    this.txtPaymentTime.text = timePicks
                } else {
                    this.iconRefund.visibility = View.GONE
                    this.txtMoneyTitle.text = "Tiền CoD:"
                    this.txtPickMoney.text = Utils.formatMoney(item.pick_mon)+" đ"
                    this.txtPrice.text = Utils.formatMoney(item.total_fee)+" đ"
                    this.txtPaymentMoney.text = Utils.formatMoney(item.audit_mon)+" đ"
                    this.txtRefundAuditTitle.text = "Tiền đối soát:"
                    // getDimension returns pixels with the font scale already applied, so the size
                    // is set in pixels and the font scale is not applied a second time.
                    this.txtBillInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.sp_13))

                    val timePicks = "Đối soát: ${DateTimeUtils.convertDateStringToDateString(item.email_sent_at,
                        "yyyy-MM-dd HH:mm:ss",
                        "HH:mm dd/MM" )}. Chuyển khoản: ${DateTimeUtils.convertDateStringToDateString2(item.transferred_at,
                        "yyyy-MM-dd HH:mm:ss",
                        "HH:mm dd/MM" )}"
                    this.txtPaymentTime.text = timePicks

                    this.iconBill.visibility = View.VISIBLE
                    // Inside item.apply, this is the payment, while the txt, icon and view names
                    // still resolve to the binding from the outer apply.
                    item.apply {
                        if (isAdvance) {
                            txtMoneyTitle.text = "Tổng tiền:"
                            iconBill.setImageResource(R.drawable.ic_finance)
                            txtRefundAuditTitle.text = "Tiền hàng ứng:"
                            // Replaces the bill/total title set at the start of bindView.
                            txtBillInfo.text = this.bill_code
                            val payOn = StringBuilder()
                                .append("Xác nhận: ")
                                .append(
                                    DateTimeUtils.convertDateStringToDateString(
                                        created,
                                        "yyyy-MM-dd HH:mm:ss",
                                        "HH:mm dd-MM"
                                    )
                                )
                                .apply {
                                    // An empty audit_at means the bank transfer is still pending
                                    if (audit_at.isNotEmpty()){
                                        append(". Chuyển khoản: ")
                                            .append(DateTimeUtils.convertDateStringToDateString(audit_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM" ))
                                    } else {
                                        append(". Chuyển khoản: NH đang xử lý" )
                                    }
                                }.toString()
                            txtPaymentTime.text = payOn
                            txtPickMoney.text = "${Utils.formatMoney(item.total)} đ"
                            // The fee shown is the sum of both fees: cash_advance_fee 5,000 plus
                            // transfer_fee 2,000 shows 7,000 đ. The paid amount comes from cash.
                            txtPrice.text = Utils.formatMoney(item.cash_advance_fee+item.transfer_fee)+" đ"
                            txtPaymentMoney.text = Utils.formatMoney(item.cash)+" đ"
                        } else if (item.audit_cash) {
                            iconBill.setImageResource(R.drawable.ic_green_dolar_coin)
                            txtMoneyTitle.text = "Tổng tiền"
                            // Only transfer id "1" swaps the payment-time block for the deadline
                            // block. The deadline is parsed without seconds, unlike the other
                            // timestamps.
                            if (item.audit_cash_transfer_id == "1"){
                                viewTime.visibility = View.VISIBLE
                                viewPay.visibility = View.GONE
                                textTime.text = "Trước "+DateTimeUtils.convertDateStringToDateString(item.audit_cash_deadline, "yyyy-MM-dd HH:mm", "HH:mm 'ngày' dd/MM/yyyy")
                            }
                            // The total is the audit amount plus the fee. With audit_mon 100,000
                            // and audit_cash_fee 3,000, the row shows 103,000 đ total, 3,000 đ fee
                            // and 100,000 đ paid.
                            txtPickMoney.text = "${Utils.formatMoney(item.audit_mon+item.audit_cash_fee)} đ"
                            txtPrice.text = "${Utils.formatMoney(item.audit_cash_fee)} đ"
                            txtPaymentMoney.text = "${Utils.formatMoney(item.audit_mon)} đ"
                            viewStation.visibility = View.VISIBLE
                            textStation.text = item.cashAddress

                            // audit_cash_transfer is appended exactly as stored, with no date
                            // conversion.
                            val payOn = StringBuilder()
                                .append("Đối soát: ")
                                .append(
                                    DateTimeUtils.convertDateStringToDateString(
                                        item.email_sent_at,
                                        "yyyy-MM-dd HH:mm:ss",
                                        "HH:mm dd/MM" )
                                )
                                .append(". ")
                                .append(item.audit_cash_transfer)
                                .toString()

                            txtPaymentTime.text = payOn

                            textFeeService.text = "Phí ứng tiền"
                        } else {
                            // The plain transfer case keeps the CoD amounts and times set above
                            // and changes only this title and the icon.
                            txtRefundAuditTitle.text = "Tiền chuyển khoản:"
                            iconBill.setImageResource(R.drawable.ic_creadit_card)
                        }
                    }
                }
            }
        }

    }

    inner class HeaderViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val viewHolder: HeaderPaymentHistoryBinding?=DataBindingUtil.bind(view)

        /**
         * Fills the summary blocks from paymentHistory and refundAuditHistory. The filter decides
         * which blocks are visible, and a hidden block is not rewritten.
         */
        fun bindView(data: MoneyFlow, filterType: String) {
            viewHolder?.apply {
                when(filterType) {
                    "all" -> {
                        this.llTotalAudit.visibility = View.VISIBLE
                        this.llTotalRefund.visibility = View.VISIBLE
                        this.txtAuditTitle.text = "Tổng ${data.paymentHistory.aud_total} phiên đối soát"
                        this.txtTotalPickMoney.text = "${Utils.formatMoney(data.paymentHistory.pick_mon)} đ"
                        this.txtHisCost.text = "${Utils.formatMoney(data.paymentHistory.total_fee)} đ"
                        this.txtHisAudit.text = "${Utils.formatMoney(data.paymentHistory.audit_mon)} đ"
                        this.txtTitleRefund.text = "Tổng ${data.refundAuditHistory.audit_refund_total} phiên bồi hoàn"
                        this.txtTotalRefund.text = "${Utils.formatMoney(data.refundAuditHistory.refund_money)} đ"
                        this.txtRefundCost.text = "${Utils.formatMoney(data.refundAuditHistory.total_fee)} đ"
                        this.txtRefundAuditMoney.text = "${Utils.formatMoney(data.refundAuditHistory.cashback)} đ"
                    }

                    "audit" -> {
                        this.llTotalAudit.visibility = View.VISIBLE
                        this.llTotalRefund.visibility = View.GONE
                        this.txtAuditTitle.text = "Tổng ${data.paymentHistory.aud_total} phiên đối soát"
                        this.txtTotalPickMoney.text = "${Utils.formatMoney(data.paymentHistory.pick_mon)} đ"
                        this.txtHisCost.text = "${Utils.formatMoney(data.paymentHistory.total_fee)} đ"
                        this.txtHisAudit.text = "${Utils.formatMoney(data.paymentHistory.audit_mon)} đ"
                    }

                    "refund" -> {
                        this.llTotalAudit.visibility = View.GONE
                        this.llTotalRefund.visibility = View.VISIBLE
                        this.txtTitleRefund.text = "Tổng ${data.refundAuditHistory.audit_refund_total} phiên bồi hoàn"
                        this.txtTotalRefund.text = "${Utils.formatMoney(data.refundAuditHistory.refund_money)} đ"
                        this.txtRefundCost.text = "${Utils.formatMoney(data.refundAuditHistory.total_fee)} đ"
                        this.txtRefundAuditMoney.text = "${Utils.formatMoney(data.refundAuditHistory.cashback)} đ"
                    }
                }
            }
        }

    }

    /**
     * Only position 0 is the header, even when paymentList is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            TYPE_HEADER
        else
            TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER){
            val view = CachedInflater.from(parent.context).inflate(R.layout.header_payment_history, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = CachedInflater.from(parent.context).inflate(R.layout.item_payment_history, parent, false)
            ItemViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the header, so an empty list still yields 1 and shows just the
        // header.
        return mMoneyFlow.paymentList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemViewHolder) {
            // Position 0 is the header, so items are shifted by one
            holder.bindView(mMoneyFlow.paymentList[position-1])
        } else if (holder is HeaderViewHolder) {
            // The header gets the whole MoneyFlow and the current value of type.
            holder.bindView(mMoneyFlow, type)
        }
    }
}
