/*
 * Wraps a list of bill payments.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

/**
 * The list is read from the JSON key "data" into content.
 */
data class BillPaymentResponseDTO(

	@field:SerializedName("data")
	var content: List<BillPaymentDTO>? = null
)
