/*
 * Gson-mapped extra-fee entry with amount, type and title; a key absent from the JSON leaves its
 * field null.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data

import com.google.gson.annotations.SerializedName

data class BbsExtFeeItemDto(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null
)
