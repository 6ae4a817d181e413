/*
 * Gson reads a point's type string and its coordinates as a list of Double arrays, both null when
 * absent.
 */
package com.example.gchat.internalchat.searchpost.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GmapPointDTO(

    @Expose @SerializedName(value = "type") val type: String? = null,
    @Expose @SerializedName(value = "coordinates") val coordinates: List<Array<Double>>? = null
)
