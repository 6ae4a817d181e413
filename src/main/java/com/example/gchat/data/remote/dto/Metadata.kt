/*
 * Gson model pairing an action type and estimate name, both defaulting empty, with a nullable
 * latest flag.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("action_type")
    val actionType: String? = "",
    @SerializedName("estimate_name")
    val estimateName: String? = "",
    @SerializedName("latest")
    val latest: Boolean? = null
)
