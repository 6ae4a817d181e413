/*
 * Gson request body whose one channelIds String is written under the JSON key "channel_id".
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class RemoveHistoryChannelRequest {
    @SerializedName("channel_id")
    var channelIds: String? = null
}
