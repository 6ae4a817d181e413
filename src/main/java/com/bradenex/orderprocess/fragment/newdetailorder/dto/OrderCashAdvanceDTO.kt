/*
 * Gson-mapped cash advance entry: a type string plus advance and return amounts as nullable Long
 * values.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class OrderCashAdvanceDTO(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("advance_money")
    val advanceMoney: Long? = null,

    @SerializedName("return_money")
    val returnMoney: Long? = null
)
