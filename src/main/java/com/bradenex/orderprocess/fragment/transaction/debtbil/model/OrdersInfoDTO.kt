/*
 * One order entry as parsed by Gson; an amount or packageOrder absent from the JSON stays null.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil.model

import com.google.gson.annotations.SerializedName

data class OrdersInfoDTO(@SerializedName("amount")
                            val amount: Int? = null,
                            @SerializedName("packageOrder")
                            val packageOrder: Long? = null)
