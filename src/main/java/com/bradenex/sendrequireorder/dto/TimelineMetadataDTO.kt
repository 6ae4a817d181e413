/*
 * Gson-mapped action type and latest flag; both nullable and mutable.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class TimelineMetadataDTO(
        @SerializedName("action_type")
        var actionType: String?,
        @SerializedName("latest")
        var latest: Boolean?)
