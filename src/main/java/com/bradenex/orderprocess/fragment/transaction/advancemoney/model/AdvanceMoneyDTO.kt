package com.bradenex.orderprocess.fragment.transaction.advancemoney.model

import com.google.gson.annotations.SerializedName

/**
 * Gson shape of the advance-money response: a total amount, an element count and the order
 * entries, each optional.
 */
data class AdvanceMoneyDTO(
    @SerializedName("totalAmount")
    val totalAmount: Long? = null,
    @SerializedName("totalElements")
    val totalElements: Int? = null,
    @SerializedName("data")
    val data: ArrayList<OrderAdvanceMoneyDTO>? = null
)
