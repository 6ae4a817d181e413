/*
 * Pairs a type string with a nullable DataEvent payload, both Gson-mapped.
 */
package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

data class ShopCommonEventDTO(
    @SerializedName("data")
    var data: DataEvent?,
    @SerializedName("type")
    var type: String?
)
