/*
 * Gson model of limit and debt amounts and a loan-history flag, kept whole through code shrinking
 * by @Keep.
 */
package com.bradenex.orderprocess.`object`

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AmountAdvance(
    @SerializedName("limitAmount")
    val limitAmount: Long? = null,

    @SerializedName("debtAmount")
    val debtAmount: Long? = null,

    @SerializedName("isHaveLoanHistory")
    val isHaveLoanHistory: Boolean? = false
)
