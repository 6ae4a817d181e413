/*
 * Gson request for a tip: an alias, a type and the tip money as a Long.
 */
package com.bradenex.shopservice.data.model.wallet

import com.google.gson.annotations.SerializedName

data class TipCodRequest(
    @SerializedName("alias")
    var alias: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("tip_money")
    var tipMoney: Long? = null,
)
