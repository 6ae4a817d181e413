/*
 * Gson maps action_type and latest onto these mutable fields, and absent keys stay null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TimelineMetadataDTO(
    @SerializedName("action_type")
    var actionType: String?,
    @SerializedName("latest")
    var latest: Boolean?
)
