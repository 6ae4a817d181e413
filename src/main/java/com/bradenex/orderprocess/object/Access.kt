/*
 * Immutable Gson model in which every property defaults to null, so a missing JSON key stays null.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class Access(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("last_active")
    val lastActive: String? = null
)
