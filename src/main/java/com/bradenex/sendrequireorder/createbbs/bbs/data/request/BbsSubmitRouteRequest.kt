/*
 * Wraps a single key_id string as a Gson request body.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.request

import com.google.gson.annotations.SerializedName

data class BbsSubmitRouteRequest(
    @SerializedName("key_id")
    var keyId: String? = null,
)
