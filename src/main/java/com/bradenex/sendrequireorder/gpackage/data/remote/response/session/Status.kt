/*
 * Gson model for a status, carrying its display text, a numeric code and an integer editable
 * value.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.session

import com.google.gson.annotations.SerializedName

data class Status (

    @SerializedName("status_text") var statusText  : String? = null,
    @SerializedName("status_code"  ) var statusCode : Int?    = null,
    @SerializedName("editable"  ) var editable : Int?    = null

)
