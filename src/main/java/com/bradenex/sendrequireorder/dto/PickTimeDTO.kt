/*
 * Describes one pick-time entry for Gson to fill from the JSON keys named in the annotations;
 * every field is nullable, including the nested time list.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class PickTimeDTO(
    @SerializedName("tmp_id") val tmpId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("dateTime") val dateTime: String?,
    @SerializedName("shift") val shift: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("time") val time: List<ChildTimeDTO>?
)
