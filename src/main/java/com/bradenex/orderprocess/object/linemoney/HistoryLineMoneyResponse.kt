/*
 * Gson model for a response that combines refund and debt totals, a bill list, a His record and
 * several flags. Every field is nullable, so any key missing from the JSON leaves its field null.
 */
package com.bradenex.orderprocess.`object`.linemoney

import com.google.gson.annotations.SerializedName

data class HistoryLineMoneyResponse(

	@field:SerializedName("his_audit_refund") val hisAuditRefund: HisAuditRefund? = null,

	@field:SerializedName("allow_trans_realtime") val allowTransRealtime: Boolean? = null,

	@field:SerializedName("his") val his: His? = null,

	@field:SerializedName("list_all_bill") val listAllBill: List<ListAllBillItem>? = null,

	@field:SerializedName("his_audit_debt") val hisAuditDebt: HisAuditDebt? = null,

	@field:SerializedName("is_cash_advance") val isCashAdvance: Int? = null,

	@field:SerializedName("shop_cash") val shopCash: Boolean? = null
)
