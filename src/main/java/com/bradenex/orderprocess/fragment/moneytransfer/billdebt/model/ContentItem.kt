/*
 * Gson target for one row of a HoldOrderResponse page; any absent field stays null.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model

import com.google.gson.annotations.SerializedName

import gchat.ghtk.gservice.utils.Utils

data class ContentItem(
	@SerializedName("amount")
	val amount: String? = null,

	@SerializedName("packageOrder")
	val packageOrder: String? = null,

	@SerializedName("alias")
	val alias: String? = null,

	@SerializedName("paymentKey")
	val paymentKey: String? = null,

	@SerializedName("pkgStatus")
	val pkgStatus: Int? = null,

	@SerializedName("paymentName")
	val paymentName: String? = null
) {
	/**
	 * Copies into a BillDebtModel, putting empty strings in place of missing text and 0 in place
	 * of a missing status, which packageStatusString then shows as "0"; Utils.parseLong reads the
	 * amount text.
	 */
	fun toModel(): BillDebtModel {
		val item = BillDebtModel()
		item.alias = alias ?: ""
		item.amount = Utils.parseLong(amount)
		item.packageOrder = packageOrder ?: ""
		item.pkgStatus = pkgStatus ?: 0
		item.paymentKey = paymentKey ?: ""
		item.paymentName = paymentName ?: ""
		return item
	}
}
