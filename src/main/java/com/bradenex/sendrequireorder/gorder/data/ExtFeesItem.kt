/*
 * Holds one extra fee entry mapped by Gson from the JSON keys amount, display, title and type.
 */
package com.bradenex.sendrequireorder.gorder.data

import com.google.gson.annotations.SerializedName

data class ExtFeesItem(
    @SerializedName("amount")
    var amount: Long? = 0,
    @SerializedName("display")
    var display: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null
)
