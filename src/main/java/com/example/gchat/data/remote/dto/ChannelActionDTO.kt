/*
 * Carries a channel action payload for Gson; only the channel id can be set from outside the
 * class.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class ChannelActionDTO {
    @SerializedName("channel_id")
    var mChannelsId = ""

    /**
     * Outside code can read this field and the ones below but cannot assign them.
     */
    @SerializedName("tag_id")
    var mTagsId: String? = null
        private set

    @SerializedName("is_all_channel")
    var mIsAllChannel = false
        private set

    @SerializedName("is_pin")
    var mIsPin = 0
        private set
    @SerializedName("is_notifications")
    var mIsNotification = 0
        private set
}
