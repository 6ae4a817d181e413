/*
 * Gson-mapped record of a user id and pid with notify and pin flags, both false by default.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReactionDetailDTO(
    @SerializedName("uid") var uid : String? = null,
    @SerializedName("pid") var pid: String? = null,
    @SerializedName("is_notify") var isNotify: Boolean? = false,
    @SerializedName("is_pin") var isPin: Boolean? = false
)
