/*
 * Holds extra channel data parsed by Gson: just a nullable greeting.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class ChannelExtDTO {
    @SerializedName("greeting")
    var greeting: String? = null
}
