/*
 * Gson-mapped list of OrderTransactionDto entries with an ExtrasTransactionDto of sums; either
 * part may be null.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

data class OrderPaidTransactionDto(
        @SerializedName("content")
        val content: List<OrderTransactionDto>? = null,
        @SerializedName("extraInfo")
        val extraInfo: ExtrasTransactionDto? = null
)
