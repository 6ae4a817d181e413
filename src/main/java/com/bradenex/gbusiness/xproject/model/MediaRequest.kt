package com.bradenex.gbusiness.xproject.model

import com.google.gson.annotations.SerializedName

/** An uploaded file that a new album holds: its link and kind ("IMAGE" or "VIDEO"). */
class MediaRequest {
    @SerializedName("url") var url: String? = null
    @SerializedName("type") var type: String? = null
}
