/*
 * Gson-mapped request whose agreement list is sent under the key tnc_codes.
 */
package com.bradenex.orderprocess.`object`.tnc

import com.google.gson.annotations.SerializedName

data class TncPublicRequest(
    @SerializedName("tnc_codes")
    val agreement: List<String>? = null,
)
