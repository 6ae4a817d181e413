/*
 * Gson reads "total_distance" into a nullable Double, which is null if the key is absent.
 */
package com.bradenex.sendrequireorder.campaign.remote.scenario

import com.google.gson.annotations.SerializedName

data class OnlyRoutingDTO(
    @SerializedName("total_distance")
    val totalDistance: Double? = null
)
