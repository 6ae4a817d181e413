/*
 * Holds one optional balance amount read from the balance key.
 */
package com.bradenex.shopservice.data.remote.response.wallet.bank

import com.google.gson.annotations.SerializedName

data class BalanceDTO(
    @SerializedName("balance") val balance: Double?
)
