/*
 * Request body for creating a group channel, serialized with Gson.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field starts as null and is set after construction.
 */
class CreateGroupRequest {
    @SerializedName("channel_mode")
    var channelMode: String? = null

    @SerializedName("channel_type")
    var channelType: String? = null

    /**
     * Members are sent as a single string, not a list.
     */
    @SerializedName("members")
    var members: String? = null
}
