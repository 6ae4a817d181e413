/*
 * Carries source and destination channel ids; Gson's default serialization leaves out either key
 * while it is null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class SnapshotMessageRequest {
    @SerializedName("channel_id_src")
    var channelSrc: String? = null
    @SerializedName("channel_id_dest")
    var channelDest: String? = null
}
