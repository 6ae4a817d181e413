/*
 * Holds two Gson-mapped totals, sumAmount and transactionQuantity, which are non-null constructor
 * parameters with no defaults.
 */
package com.bradenex.orderprocess.fragment.Wallet.`object`

import com.google.gson.annotations.SerializedName

data class ExtrasInfoTransaction(
    @field:SerializedName("sumAmount")
    var sumAmount: Double,

    @field:SerializedName("transactionQuantity")
    var transactionQuantity: Int
)
