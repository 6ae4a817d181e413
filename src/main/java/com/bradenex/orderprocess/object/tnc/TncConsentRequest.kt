/*
 * Gson-mapped consent body with a flag, terms id and ekyc id, each defaulting to null.
 */
package com.bradenex.orderprocess.`object`.tnc

import com.google.gson.annotations.SerializedName

data class TncConsentRequest(
    @SerializedName("agreement")
    var agreement: Boolean? = null,

    @SerializedName("tnc_id")
    var tncId: Long? = null,

    @SerializedName("ekyc_id")
    var ekycId: String? = null
)
