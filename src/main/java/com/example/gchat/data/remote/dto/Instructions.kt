/*
 * Holds one instruction entry that Gson parses from JSON, with each @SerializedName tying a
 * snake_case key to a camelCase property.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key absent from the JSON leaves it
 * null and readers must null-check.
 */
data class Instructions(
    @SerializedName("distance")
    var distance: Double? = null,
    @SerializedName("heading")
    var heading: Double? = null,
    @SerializedName("sign")
    var sign: Int? = null,
    @SerializedName("road_class")
    var roadClass: String? = null,
    @SerializedName("interval")
    var interval: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("time")
    var time: Int? = null,
    @SerializedName("street_name")
    var streetName: String? = null,
    @SerializedName("maneuver")
    var maneuver: String? = null,
    @SerializedName("road_class_translation")
    var roadClassTranslation: String? = null
)
