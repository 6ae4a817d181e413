package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

/** A message of a livestream's automatic reply: text (type 0), or an image (1) or video (2) by url. */
class MessagesSettingDTO {
    @SerializedName("type") var type: Int = 0
    @SerializedName("text") var text: String? = null
    @SerializedName("url") var url: String? = null
}
