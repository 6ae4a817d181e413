/*
 * Gson model of a request listing coordinate points, a vehicle, and flags for point calculation
 * and encoding.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class GhRequests(
    @SerializedName("calc_points") val calcPoints: Boolean? = null,
    @SerializedName("points_encoded") val pointsEncoded: Boolean? = null,
    @SerializedName("vehicle") val vehicle: String? = null,
    @SerializedName("points") val points: List<List<Double>>? = null
)
