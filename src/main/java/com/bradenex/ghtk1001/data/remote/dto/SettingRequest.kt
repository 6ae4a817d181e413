package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

/** Gson body of one user setting: its type, status and content. */
class SettingRequest {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("content")
    var content: String? = null
}
