/*
 * Five nullable string fields with no constructor defaults, so every field must be passed, even if
 * only as null.
 */
package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

data class GoldRequest(
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("ghtk_channel_id")
    var ghtkChannelId: String?,
    @SerializedName("link")
    var link: String?,
    @SerializedName("ref_id")
    var refId: String?,
    @SerializedName("text")
    var text: String?
)
