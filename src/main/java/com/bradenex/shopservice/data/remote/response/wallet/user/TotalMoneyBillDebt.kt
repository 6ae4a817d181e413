/*
 * Carries the nullable Long totalHoldAmount, parsed by Gson from the response.
 */
package com.bradenex.shopservice.data.remote.response.wallet.user

import com.google.gson.annotations.SerializedName

class TotalMoneyBillDebt {
    @SerializedName("totalHoldAmount")
    val totalHoldAmount: Long? = null
}
