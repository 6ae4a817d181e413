/*
 * Converts a Gson-parsed extra-fee entry into the ExtFees model.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ExtFees
import com.google.gson.annotations.SerializedName

data class ExtFeeItem(
	@SerializedName("amount") val amount: Long? = null,
	@SerializedName("type") val type: String? = null,
	@SerializedName("title") val title: String? = null
) {
	fun toModel(): ExtFees {
		val item = ExtFees()
		// Nulls become defaults: amount 0, and empty strings for type and title.
		item.amount = amount ?: 0
		item.type = type ?: ""
		item.title = title ?: ""
		return item
	}
}
