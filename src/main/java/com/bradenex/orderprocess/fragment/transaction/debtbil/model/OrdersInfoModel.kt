/*
 * Order entry with non-null fields; conversion turns missing DTO values into 0.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil.model

data class OrdersInfoModel(
	var amount: Int = 0,
	var packageOrder: Long = 0
)
