/*
 * Holds the nested "sum_money" object, or null if absent.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

data class SumMoneyWalletDto(
    @SerializedName("sum_money")
    val sumMoneyDto: SumMoneyDto? = null
)
