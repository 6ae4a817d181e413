/*
 * Gson-mapped pair of latitude and longitude, both kept as nullable strings rather than numbers.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data

import com.google.gson.annotations.SerializedName

data class LatlngDTO(
    @field:SerializedName("lat")
    val lat: String? = null,

    @field:SerializedName("lng")
    val lng: String? = null,
)
