/*
 * Gson writes the agreement list under the key tnc_codes, not agreement.
 */
package com.bradenex.shopservice.data.model.tnc

import com.google.gson.annotations.SerializedName

data class TncPublicRequest(
    @SerializedName("tnc_codes")
    val agreement: List<String>? = null
)
