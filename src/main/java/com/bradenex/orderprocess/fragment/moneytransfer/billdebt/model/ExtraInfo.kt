/*
 * Gson target for the summary block of a HoldOrderResponse; toModel replaces each missing count or
 * total with 0 in an ExtraInfoModel.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model

import com.google.gson.annotations.SerializedName

data class ExtraInfo(

	@SerializedName("countOrderPayment")
	val countOrderPayment: Int? = null,

	@SerializedName("totalAmount")
	val totalAmount: Long? = null
) {
	fun toModel(): ExtraInfoModel {
		val model = ExtraInfoModel()
		model.countOrderPayment = countOrderPayment ?: 0
		model.totalAmount = totalAmount ?: 0
		return model
	}
}
