/*
 * Request model for getPickupBbs; both fields default to null, and Gson by default omits null
 * fields when serializing.
 */
package com.bradenex.sendrequireorder.createbbs.remote.request

import com.google.gson.annotations.SerializedName

data class PickupBbsRequest(
    @SerializedName("pick_address_id")
    val pickAddressId: String? = null,

    @SerializedName("sub_type")
    val subType: String? = null
)
