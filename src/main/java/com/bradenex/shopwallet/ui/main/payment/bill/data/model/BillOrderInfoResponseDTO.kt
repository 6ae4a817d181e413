/*
 * Carries two lists read from one JSON response: "debtBillsInfo" and "ordersInfo".
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

/**
 * Either list is null, not empty, when its key is absent.
 */
data class BillOrderInfoResponseDTO(

    @field:SerializedName("debtBillsInfo")
	val debtBillsInfo: List<DebtBillsInfoItem>? = null,

    @field:SerializedName("ordersInfo")
	val ordersInfo: List<OrdersInfoItem>? = null
)
