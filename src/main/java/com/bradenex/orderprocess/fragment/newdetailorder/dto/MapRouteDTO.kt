/*
 * Wraps a routing response as a list of gh_responses plus one info block.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.example.gchat.data.remote.dto.GhResponses
import com.example.gchat.data.remote.dto.Info
import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep an empty list and a new Info rather than null.
 */
data class MapRouteDTO(
    @SerializedName("gh_responses") var ghResponses: ArrayList<GhResponses> = arrayListOf(),
    @SerializedName("info") var info: Info? = Info()
)
