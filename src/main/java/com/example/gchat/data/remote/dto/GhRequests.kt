/*
 * Carries request parameters that Gson writes under the snake_case JSON keys given in each
 * SerializedName annotation.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, and points is a nested list of Doubles.
 */
data class GhRequests(
    @SerializedName("calc_points")
    val calcPoints: Boolean? = null,
    @SerializedName("points_encoded")
    val pointsEncoded: Boolean? = null,
    @SerializedName("vehicle")
    val vehicle: String? = null,
    @SerializedName("points")
    val points: List<List<Double>>? = null
)
