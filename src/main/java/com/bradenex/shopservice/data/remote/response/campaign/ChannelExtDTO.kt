/*
 * Holds a channel's optional greeting text, read by Gson from the greeting key.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

class ChannelExtDTO {
    @SerializedName("greeting")
    var greeting: String? = null
}
