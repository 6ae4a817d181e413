/*
 * Wraps the live-stream setting reply that Gson parses into a detail object under "data" and a
 * "success" flag.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting

import com.google.gson.annotations.SerializedName

/**
 * Both fields may be null, so callers must check them before use.
 */
data class SettingLiveStreamResponse(
    @SerializedName("data") val dataDetailSettingLiveStream: DataDetailSettingLiveStream?,
    @SerializedName("success") val success: Boolean?
)
