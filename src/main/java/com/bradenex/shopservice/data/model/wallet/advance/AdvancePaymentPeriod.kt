/*
 * Maps a paged JSON response of advance payment transactions using Gson's serialized field names.
 */
package com.bradenex.shopservice.data.model.wallet.advance

import com.google.gson.annotations.SerializedName

data class AdvancePaymentPeriod(
    @SerializedName("size")
    val size: Int?,
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("totalAmount")
    val totalAmount: Long?,
    @SerializedName("content")
    val content: List<AdvancePaymentTransaction>,
    @SerializedName("extraInfo")
    val extraInfo: ExtraInfoAdvance?
)
