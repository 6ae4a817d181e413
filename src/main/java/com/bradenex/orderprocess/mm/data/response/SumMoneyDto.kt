/*
 * Pending amount read from "pending_money", with 0 as the constructor default.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

data class SumMoneyDto(
    @SerializedName("pending_money")
    val pendingMoney: Long = 0

)
