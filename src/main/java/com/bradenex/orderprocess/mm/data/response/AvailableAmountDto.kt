/*
 * Gson-mapped response with a limit amount, an optional debt amount and a loan-history flag.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

data class AvailableAmountDto(
        @SerializedName("limitAmount")
        val limitAmount: Long = 0L,
        @SerializedName("debtAmount")
        val debtAmount: Long? = null,
        @SerializedName("isHaveLoanHistory")
        val isHaveLoanHistory: Boolean = false
)
