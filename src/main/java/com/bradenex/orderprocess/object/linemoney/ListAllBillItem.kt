/*
 * Holds one bill entry read from JSON by Gson. Every property is nullable and defaults to null, so
 * keys missing from the JSON stay null and callers must null-check each value before use.
 */
package com.bradenex.orderprocess.`object`.linemoney

import com.google.gson.annotations.SerializedName

data class ListAllBillItem(
    @SerializedName("bill_id")
    val billId: String? = null,
    @SerializedName("return_debt")
    val returnDebt: Int? = null,
    @SerializedName("audit_cash_fee")
    val auditCashFee: Int? = null,
    @SerializedName("email_sent_at")
    val emailSentAt: String? = null,
    @SerializedName("au_refund_money")
    val auRefundMoney: Int? = null,
    @SerializedName("audit_quick_transfer")
    val auditQuickTransfer: Boolean? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("bill")
    val bill: String? = null,
    @SerializedName("paid_wallet_money")
    val paidWalletMoney: Int? = null,
    @SerializedName("audit_mon")
    val auditMon: Int? = null,
    @SerializedName("quick_transfer_fee")
    val quickTransferFee: Int? = null,
    @SerializedName("audit_cash_transfer_id")
    val auditCashTransferId: Int? = null,
    @SerializedName("audit_cash_station")
    val auditCashStation: Any? = null,
    @SerializedName("audit_cash")
    val auditCash: Boolean? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("cash_advance")
    val cashAdvance: Int? = null,
    @SerializedName("total_fee")
    val totalFee: Int? = null,
    @SerializedName("audit_cash_deadline")
    val auditCashDeadline: Any? = null,
    @SerializedName("pick_mon")
    val pickMon: Int? = null,
    @SerializedName("pre_paid_amount")
    val prePaidAmount: Int? = null,
    @SerializedName("audit_cash_transfer")
    val auditCashTransfer: String? = null,
    @SerializedName("is_debt")
    val isDebt: Int? = null,
    @SerializedName("transferred_at")
    val transferredAt: String? = null
)
