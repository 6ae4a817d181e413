/*
 * Request body that Gson writes as new_key_id and old_key_id; both values must be passed to the
 * constructor but may be null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request

import com.google.gson.annotations.SerializedName

data class SubmitRoutingBbsRequest (
    @SerializedName("new_key_id")
    val newKeyId: String?,

    @SerializedName("old_key_id")
    val oldKeyId: String?
)
