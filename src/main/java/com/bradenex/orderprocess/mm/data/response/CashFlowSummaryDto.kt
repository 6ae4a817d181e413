/*
 * Gson-mapped response carrying six summed amounts as Long, each keyed to a JSON name matching its
 * property.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to 0L, so a summary built with no arguments reads as all zeros.
 */
data class CashFlowSummaryDto (
    @SerializedName("sumPickMoneyAmount")
    val sumPickMoneyAmount: Long = 0L,
    @SerializedName("sumAllFeeAmount")
    val sumAllFeeAmount: Long = 0L,

    @SerializedName("sumWalletInAmount")
    val sumWalletInAmount: Long = 0L,

    @SerializedName("sumNextPaymentScheduleAmount")
    val sumNextPaymentScheduleAmount: Long = 0L,
    @SerializedName("sumDiscountAmount")
    val sumDiscountAmount: Long = 0L,
    @SerializedName("sumWithdrawnAmount")
    val sumWithdrawnAmount: Long = 0L,
)
