/*
 * Route response holding a list of GhResponses and an Info, both created empty by default.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class MapRouteDTO(
    @SerializedName("gh_responses")
    var ghResponses: ArrayList<GhResponses> = ArrayList(),
    @SerializedName("info")
    var info: Info? = Info()
)
