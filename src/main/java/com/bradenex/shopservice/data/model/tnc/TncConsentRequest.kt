/*
 * Request body for a terms consent, where each field is nullable, defaults to null and has a
 * snake_case Gson key.
 */
package com.bradenex.shopservice.data.model.tnc

import com.google.gson.annotations.SerializedName

data class TncConsentRequest(
    @SerializedName("agreement")
    var agreement: Boolean? = null,
    @SerializedName("tnc_id")
    var tncId: Long? = null,
    @SerializedName("ekyc_id")
    var ekycId: String? = null
)
