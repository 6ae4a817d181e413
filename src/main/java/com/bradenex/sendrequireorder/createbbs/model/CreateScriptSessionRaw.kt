/*
 * Maps a session's snake_case JSON keys onto nullable Kotlin properties through Gson's
 * SerializedName annotations, so any key missing from the JSON leaves its property null.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

/**
 * Nested lists stay typed: day and weekday entries are strings, session tags are integers, and
 * packages deserialize as PackageRaw objects.
 */
data class CreateScriptSessionRaw(
    @SerializedName("scenario_type")
    var scenarioType: Int? = null,
    @SerializedName("time_range")
    var timeRange: String? = null,
    @SerializedName("is_daily")
    var isDaily: Boolean? = null,
    @SerializedName("day_of_weeks")
    var dayOfWeeks: List<String>? =null,
    @SerializedName("days")
    var days: List<String>? = null,
    @SerializedName("session_weight")
    var sessionWeight: Int? = null,
    @SerializedName("pick_address_id")
    var pickAddressId:Int? = null,
    @SerializedName("session_tags")
    var sessionTags:List<Int>? = null,
    @SerializedName("packages")
    var packages:List<PackageRaw>? = null,
)
