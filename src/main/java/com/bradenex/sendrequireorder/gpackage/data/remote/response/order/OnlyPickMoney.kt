/*
 * Every field has a default, so Kotlin emits a no-arg constructor and Gson keeps these values for
 * missing keys.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

data class OnlyPickMoney(
    @SerializedName("type")
    val type: String = "opm",
    @SerializedName("note")
    val note: String = "",
    @SerializedName("date")
    val date: String = "",
    @SerializedName("value")
    val value: Long = 0L
)
