/*
 * Maps a JSON object whose "balance" key becomes a nullable Double.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class BalanceDTO(

    @field:SerializedName("balance")
	val balance: Double? = null
)
