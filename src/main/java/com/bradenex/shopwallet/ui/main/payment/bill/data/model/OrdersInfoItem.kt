/*
 * Pairs an amount with a packageOrder string, read by Gson from JSON keys with the same names.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class OrdersInfoItem(
    @SerializedName("amount")
    val amount: Long? = null,

    @SerializedName("packageOrder")
    val packageOrder: String? = null
)
