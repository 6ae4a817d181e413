/*
 * Gson model that reads id and name from several alternate JSON keys, so differently shaped
 * payloads fill one type.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class RegionDTO {
    @SerializedName(value = "id", alternate = ["shop_id"])
    val id: String = ""

    @SerializedName(value = "name", alternate = ["fullname", "shop_code"])
    val name: String = ""
}
