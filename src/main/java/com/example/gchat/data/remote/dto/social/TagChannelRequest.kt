/*
 * Request body for a tag assign call; every field defaults to null, so callers set only what they
 * send.
 */
package com.example.gchat.data.remote.dto.social

import com.google.gson.annotations.SerializedName

data class TagChannelRequest(
    @SerializedName("uid") var uid: String? = null,
    @SerializedName("pid") var pid: String? = null,
    @SerializedName("assign") var assign: Boolean? = null,
    @SerializedName("tag_id") var tagId: List<String>? = null,
)
