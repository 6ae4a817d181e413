/*
 * Pairs a label with an optional amount as a Gson-mapped JSON record, and absent keys stay null.
 */
package com.bradenex.orderprocess.fragment.Wallet.`object`

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WithdrawSummary(
    @Expose @SerializedName("title")
    var title: String? = null,
    @Expose @SerializedName("amount")
    var amount: Double? = null
)
