/*
 * Describes one bill payment as Gson reads it from JSON.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "billCode" fills paymentName. Every property is a nullable var defaulting to null,
 * so a missing key leaves it null. paidAt stays an unparsed string.
 */
data class BillPaymentDTO(

    @field:SerializedName("billId")
	var billId: Long? = null,

    @field:SerializedName("billCode")
	var paymentName: String? = null,

    @field:SerializedName("amount")
	var amount: Long? = null,

    @field:SerializedName("status")
	var status: String? = null,

    @field:SerializedName("billType")
	var billType: Long? = null,

    @field:SerializedName("paidAt")
	var paidAt: String? = null
)
