/*
 * Describes a station read from JSON by Gson; every field is nullable, so missing keys stay null.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class StationsResponse(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("number")
    var number: Long? = null,
    @SerializedName("stationName")
    var stationName: String? = null
)
