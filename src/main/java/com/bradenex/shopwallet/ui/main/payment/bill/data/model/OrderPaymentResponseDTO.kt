/*
 * Models an order's payment total together with its breakdown entries, as Gson reads them from
 * JSON.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

/**
 * Either property is null when its key is absent.
 */
data class OrderPaymentResponseDTO(
    @SerializedName("totalPaymentValue")
    val totalPaymentValue: Long? = null,

    @SerializedName("details")
    val details: List<OrderPaymentDetailDTO>? = null
)
