/*
 * Request body whose tmpId and userId Gson writes as tmp_id and user_id; both default to null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request

import com.google.gson.annotations.SerializedName

data class NoDIemBookingRequest (
    @SerializedName("tmp_id")
    var tmpId: String? = null,
    @SerializedName("user_id")
    var userId: String? = null
)
