package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** A button of a template card: its title and the link it opens. */
class ButtonElement {
    @SerializedName("title") var title: String? = null
    @SerializedName("url") var url: String? = null
}
